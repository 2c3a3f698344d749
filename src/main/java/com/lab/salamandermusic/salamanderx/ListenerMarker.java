/*
 * Empty interface with no members, usable only as a type.
 */
package com.lab.salamandermusic.salamanderx;

public interface ListenerMarker{
}
