/*
 * When run, hands the held activity to MainLayoutActivity.resetCards.
 */
package com.lab.salamandermusic;

/**
 * Fills the album carousel and the recommended strip once the start-up has settled.
 */
public final class DelayedInitRunnable implements Runnable {
    public final MainLayoutActivity activity;

    public DelayedInitRunnable(MainLayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // All the work is resetCards'; this object only carries the activity until the run.
        MainLayoutActivity.resetCards(activity);
    }
}
