/*
 * Character test: true for codes from space (32) to tilde (126) inclusive, false for control codes
 * and anything higher.
 */
package com.lab.salamandermusic.salamanderx;

public final class MediaUtils {

    private MediaUtils() {}

    /** Printable ASCII, 32 to 126. */
    public static boolean isPrintable(int c) {
        return c >= 32 && c <= 126;
    }
}
