/*
 * ContentObserver that sets AuthSettingsCache's changed flag to true on any change notification;
 * nothing in this class ever clears the flag again.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsChangeObserver extends ContentObserver {
    public SettingsChangeObserver(Handler handler) {
        // The handler argument is ignored; with null, onChange runs on the thread that delivers
        // the notification.
        super((Handler) null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Only raises a flag; what changed is not inspected.
        AuthSettingsCache.changedFlag().set(true);
    }
}
