/*
 * Declares no methods, so any class can implement it at no cost.
 */
package com.lab.salamandermusic.salamanderx;

public interface Marker {
}
