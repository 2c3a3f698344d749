package com.google.android.gms.internal.auth;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the play-services settings cache whose "changed" flag SettingsChangeObserver raises (the library's
 * own accessor is synthetic and can't be called).
 */
public final class AuthSettingsCache {
    private static final AtomicBoolean changed = new AtomicBoolean();

    private AuthSettingsCache() {}

    public static AtomicBoolean changedFlag() {
        return changed;
    }
}
