package com.lab.salamandermusic;

// Resource ids of resource type 0x13.
public final class Type13ResourceIds {

    /**
     * These fields are not final, so they are not constants and cannot label switch cases.
     */
    public static int defaultResId = 2131820572;
    public static int secondaryResId = 2131820798;

    private Type13ResourceIds() {
    }
}
