/*
 * Runs one of several MainLayoutActivity steps on the held activity, chosen by a step number fixed
 * when the object is built, so the same object can be posted again for the same step.
 */
package com.lab.salamandermusic;

/**
 * A delayed step of the card: the step is fixed at construction.
 */
public final class DelayedAction implements Runnable {
    public final MainLayoutActivity activity;
    public final int step;

    public DelayedAction(MainLayoutActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        // Only steps 3, 5, 6 and 7 do anything; any other number falls to default and returns
        // without effect.
        switch (step) {
            case 3:
                // Each case calls a static activity method with the held activity and returns, so
                // no step runs after another.
                MainLayoutActivity.updateLayout(activity);
                return;
            case 5:
                MainLayoutActivity.refreshLayoutState(activity);
                return;
            case 6:
                MainLayoutActivity.triggerRefresh2(activity);
                return;
            case 7:
                MainLayoutActivity.initCardGestures(activity);
                return;
            default:
        }
    }
}
