/*
 * Maps two colour names the code reads to their R colour ids.
 */
package com.lab.salamandermusic;

/** Colour ids under the names the code reads; each value comes from R. */
public final class AppColors {
  private AppColors() {}

  public static final int accentColorResId = R.color.accent;
  public static final int seekBarTrack = R.color.seek_bar_track;
}
