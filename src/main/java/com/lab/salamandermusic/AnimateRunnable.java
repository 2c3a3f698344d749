/*
 * Runs one of two actions on the AnimateClickListener it wraps, picked by the mode fixed at
 * construction, so the same class can be posted twice with different modes.
 */
package com.lab.salamandermusic;

public final class AnimateRunnable implements Runnable {
  public final MainLayoutActivity.IntroAnimRunnable.AnimateClickListener listener;

  public final int mode;

  public AnimateRunnable(MainLayoutActivity.IntroAnimRunnable.AnimateClickListener listener,
      int mode) {
    this.mode = mode;
    this.listener = listener;
  }

  // Mode 0 runs the primary action, any other mode the secondary one.
  @Override
  public final void run() {
    int i = this.mode;
    MainLayoutActivity.IntroAnimRunnable.AnimateClickListener listener = this.listener;
    switch(i) {
      case 0:
        MainLayoutActivity.IntroAnimRunnable.AnimateClickListener.callShowList(listener);
        return;
      // Every mode except 0, negatives included, reaches callScheduleIn.
      default:
        MainLayoutActivity.IntroAnimRunnable.AnimateClickListener.callScheduleIn(listener);
        return;
    }
  }
}
