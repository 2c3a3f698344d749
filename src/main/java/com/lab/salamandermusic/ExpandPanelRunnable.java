/*
 * Performs the same steps as a drag released past the expand threshold: it sets touching, runs the
 * activity's expand animation and turns off the background blur.
 */
package com.lab.salamandermusic;

public class ExpandPanelRunnable implements Runnable {
    final MainLayoutActivity owner;

    public ExpandPanelRunnable(MainLayoutActivity activity) {
        this.owner = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        MainLayoutActivity.setTouching(this.owner, true);
        this.owner.animateExpand();
        MainLayoutActivity.getBlurBackground(this.owner).setBlurEnabled(false);
    }
}
