/*
 * An ItemSelectListener that acts on a selected track only when its kind is 2, in which case the
 * track goes to MainLayoutActivity.onSongItemClick on the held activity.
 */
package com.lab.salamandermusic;

import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.ItemSelectListener;

/**
 * The recommended strip's listener: a picked track plays.
 */
public final class MainActivityCallback implements ItemSelectListener {
    public final MainLayoutActivity activity;
    public final int kind;

    public MainActivityCallback(MainLayoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AudioTrack2 track) {
        // Only kind 2 is handled; other kinds ignore the selection.
        switch (kind) {
            case 2:
                // The track is passed on as received.
                MainLayoutActivity.onSongItemClick(activity, track);
                return;
            default:
        }
    }
}
