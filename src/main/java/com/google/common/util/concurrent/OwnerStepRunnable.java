/*
 * Runnable whose integer kind picks one call on the stored owner. Kind 3 calls
 * ShowViewsRunnable.callShowViews, kind 4 calls VirtualBassListener.callApplyGain and kind 7 calls
 * AudioScanService.startScan, each with the owner cast to the type it needs. An owner of another
 * type, or any other kind, makes run return without doing anything.
 */
package com.google.common.util.concurrent;

import android.widget.CompoundButton;

import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.service.AudioScanService;

/** The app's merged-lambda runnable: one kind per call site. */
public final class OwnerStepRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public OwnerStepRunnable(int kind) {
        // With a null owner every instanceof check fails, so run does nothing for any kind.
        this(null, kind);
    }

    public OwnerStepRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                if (owner instanceof MainLayoutActivity.ShowViewsRunnable) MainLayoutActivity.ShowViewsRunnable.callShowViews((MainLayoutActivity.ShowViewsRunnable) owner);
                break;
            case 4:
                if (owner instanceof CompoundButton) MainLayoutActivity.VirtualBassListener.callApplyGain((CompoundButton) owner);
                break;
            case 7:
                if (owner instanceof AudioScanService) AudioScanService.startScan((AudioScanService) owner);
                break;
            default:
                break;
        }
    }
}
