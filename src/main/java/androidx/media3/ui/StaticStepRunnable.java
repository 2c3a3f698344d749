/*
 * Lets a kind number stand for a static step, so the step can be posted as a Runnable without
 * capturing anything. Some kinds share a step: 1 and 4 refresh the play/pause icon, 2 and 5 call
 * refreshSettings, and 3 and 6 call resetState. The remaining kinds each map to one player,
 * dynamics, icon, animation or USB-label call. Unknown kinds do nothing.
 */
package androidx.media3.ui;

import com.lab.salamandermusic.ButtonScaleTouchListener;
import com.lab.salamandermusic.DragTouchListener;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

/**
 * The app's merged runnable with no captured object: the kind picks the static step it runs
 * (icon refreshes and button pulses after a tap, delayed restores).
 */
public final class StaticStepRunnable implements Runnable {
    public final int kind;

    public StaticStepRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            case 4:
                MainLayoutActivity.updatePlayPauseIcon();
                return;
            case 2:
            case 5:
                MainLayoutActivity.refreshSettings();
                return;
            case 3:
            case 6:
                MainLayoutActivity.resetState();
                return;
            case 7:
                // Reads the static player field when run rather than when built, so it uses
                // whichever player is set then; a null player at that moment throws
                // NullPointerException.
                MainLayoutActivity.player.updateSongViews();
                return;
            case 8:
                MainLayoutActivity.applyDynamicsGain();
                return;
            case 9:
                MainLayoutActivity.PlayButtonTouchListener.callUpdateSoundIcons();
                return;
            case 10:
                ButtonScaleTouchListener.refreshIcons();
                return;
            case 11:
                DragTouchListener.applySlowAnimation();
                return;
            case 12:
                SalamanderPlayer.UsbDeviceListener.clearLabel();
                return;
            default:
        }
    }
}
