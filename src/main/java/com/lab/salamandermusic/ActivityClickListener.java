/*
 * Routes View clicks to one of four static MainLayoutActivity handlers, picked by the index fixed
 * at construction, so one class can back several clickable views.
 */
package com.lab.salamandermusic;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
  public final MainLayoutActivity activity;

  public final int index;

  public ActivityClickListener(MainLayoutActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  // Routes the click to the activity handler selected by index.
  @Override
  public final void onClick(View view) {
    int i = this.index;
    MainLayoutActivity activity = this.activity;
    switch(i) {
      case 0:
        MainLayoutActivity.onHeaderClick(activity, view);
        return;
      case 1:
        MainLayoutActivity.handleCoverClick(activity, view);
        return;
      case 2:
        MainLayoutActivity.dispatchView(activity, view);
        return;
      // Any index other than 0, 1 or 2, negatives included, falls through to handleClick.
      default:
        MainLayoutActivity.handleClick(activity, view);
        return;
    }
  }
}
