/*
 * Declares an empty abstract class that cannot be instantiated itself, only extended.
 */
package com.google.android.gms.common;

public abstract class EmptyCommonBase {
}
