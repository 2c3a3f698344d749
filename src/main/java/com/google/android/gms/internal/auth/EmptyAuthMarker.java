/*
 * A class with no state and no behavior, reachable only through its single INSTANCE.
 */
package com.google.android.gms.internal.auth;

public final class EmptyAuthMarker {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final EmptyAuthMarker INSTANCE = new EmptyAuthMarker();

    private EmptyAuthMarker() {
    }
}
