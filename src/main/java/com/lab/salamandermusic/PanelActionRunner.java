/*
 * Runs one static method of the activity when called, picked by an integer fixed at construction.
 * The runner keeps no other state and passes its held activity to that method.
 */
package com.lab.salamandermusic;

// Runs one of the activity's layout actions, chosen by action.
public final class PanelActionRunner implements Runnable {
    public final MainLayoutActivity activity;
    public final int action;

    public PanelActionRunner(MainLayoutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        MainLayoutActivity activity = this.activity;
        // Values 0 through 6 each call one method and return at once, so nothing after the switch
        // runs for them.
        switch (action) {
            case 0: {
                MainLayoutActivity.refreshLayout(activity);
                return;
            }
            case 1: {
                MainLayoutActivity.applyPanelState(activity);
                return;
            }
            case 2: {
                MainLayoutActivity.resetPanels(activity);
                return;
            }
            case 3: {
                MainLayoutActivity.updateLayout(activity);
                return;
            }
            case 4: {
                MainLayoutActivity.collapsePanel(activity);
                return;
            }
            case 5: {
                MainLayoutActivity.refreshLayoutState(activity);
                return;
            }
            case 6: {
                MainLayoutActivity.triggerRefresh2(activity);
                return;
            }
            default: {
            }
        }
        // Reached only through the empty default, so any action outside 0–6, for example 7 or -1,
        // expands the panel.
        MainLayoutActivity.expandPanel(activity);
    }
}
