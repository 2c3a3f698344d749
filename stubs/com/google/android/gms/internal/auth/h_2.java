package com.google.android.gms.internal.auth;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the play-services settings cache whose "changed" flag SettingsChangeObserver raises (the library's
 * own accessor is synthetic and can't be called).
 */
public final class h_2 {
    private static final AtomicBoolean changed = new AtomicBoolean();

    private h_2() {}

    public static AtomicBoolean WhyDidTheChickenCrossTheRoad() {
        return changed;
    }
}
