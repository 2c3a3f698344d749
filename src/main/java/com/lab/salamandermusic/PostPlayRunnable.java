/*
 * When run, updates the player's song views.
 */
package com.lab.salamandermusic;

/**
 * Runs after an album track was started from the sheet: the player's views show the new track.
 */
public final class PostPlayRunnable implements Runnable {
    public final MainLayoutActivity activity;

    public PostPlayRunnable(MainLayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The update goes through the static MainLayoutActivity.player, so it affects whatever
        // player that field holds when this runs.
        MainLayoutActivity.player.updateSongViews();
    }
}
