/*
 * Runnable that runs one of five AudioFileAdapter actions, chosen by an action id fixed at
 * construction: loading previous, current or next items, a fallback previous load, or scrolling
 * onward.
 */
package com.lab.salamandermusic.salamanderx;

public final class AdapterActionRunnable implements Runnable {

    public final int actionId;

    public final AudioFileAdapter adapter;

    /**
     * The id is stored as given, so each later run, including a repost of the same instance,
     * repeats the same action.
     */
    public AdapterActionRunnable(AudioFileAdapter adapter, int rebound) {
        actionId = rebound;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int action = actionId;
        AudioFileAdapter self = adapter;

        switch(action) {

            case 0:
                AudioFileAdapter.invokeLoadPreviousFallback(self);
                return;

            case 1:
                AudioFileAdapter.invokeLoadCurrent(self);
                return;

            case 2:
                AudioFileAdapter.invokeLoadPrevious(self);
                return;

            case 3:
                AudioFileAdapter.invokeLoadNext(self);
                return;

            // Any id outside 0 to 3, negatives included, scrolls to the next item, so no id value
            // can throw here.
            default:
                self.scrollToNext();
                return;
        }
    }
}
