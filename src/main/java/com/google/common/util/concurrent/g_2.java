package com.google.common.util.concurrent;

import android.widget.CompoundButton;

import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.service.AudioScanService;

/**
 * The app's merged runnable over one captured object: the kind picks the step it runs.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                MainLayoutActivity.ShowViewsRunnable.callShowViews((MainLayoutActivity.ShowViewsRunnable) target);
                return;
            case 4:
                MainLayoutActivity.VirtualBassListener.callApplyGain((CompoundButton) target);
                return;
            case 7:
                AudioScanService.runScan((AudioScanService) target);
                return;
            default:
        }
    }
}
