/*
 * Bundles a task id with a target and an argument so one Runnable can carry several deferred
 * calls. run switches on the id, casts both objects to the types that call expects, and invokes a
 * static method with them. Ids 0 through 4 each pick a fixed call, and any other id goes to the
 * marker dispatcher.
 */
package com.lab.salamandermusic.salamanderx.player;

import com.google.api.services.drive.model.File;

import android.media.AudioDeviceInfo;
import android.view.View;

import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;
import com.lab.salamandermusic.salamanderx.service.DriveLogger;

import marker.MarkerCallback;
import marker.MarkerDispatch;

public final class TaskRunnable
        implements Runnable {
    public TaskRunnable(Object target, Object argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fills the same fields as the other constructor, with the argument typed as a String.
     */
    public TaskRunnable(Object target, int taskId, String presetName) {
        this.taskId = taskId;
        this.argument = presetName;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns after its call. A cast throws ClassCastException if the target or
        // argument does not match the id.
        switch (this.taskId) {
            case 0: {
                SalamanderPlayer.showLabel((SalamanderPlayer) this.target,
                        (String) this.argument);
                return;
            }
            case 1: {
                SalamanderPlayer.handleAudioDevice((SalamanderPlayer) this.target,
                        (AudioDeviceInfo) this.argument);
                return;
            }
            case 2: {
                SalamanderPlayer.playTrack((SalamanderPlayer) this.target, (AudioTrack2) this.argument);
                return;
            }
            case 3: {
                LyricsScrollView.resetLineOffsetAt((LyricsScrollView) this.target, (View) this.argument);
                return;
            }
            
            case 4: {
                // Here target is the Drive file and argument the String.
                DriveLogger.queueTrack((String)this.argument, (File) this.target);
                return;
            }
            
        }
        // Reached for every id outside 0 to 4, with the argument cast to String and the target to
        // the callback.
        MarkerDispatch.dispatch((String) this.argument,
                (MarkerCallback) this.target);
    }

    public final int taskId;
    public final Object target;
    public final Object argument;
}
