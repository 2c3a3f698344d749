/*
 * Maps PopMaterialSwitch colour names to their R colour ids.
 */
package com.lab.salamandermusic;

/** Colour ids of PopMaterialSwitch under the names the code reads; each value comes from R. */
public final class SwitchResIds {
  private SwitchResIds() {}

  /**
   * Each of the four names points at a separate switch colour.
   */
  public static final int backgroundColorResId = R.color.switch_background;
  public static final int summaryColorResId = R.color.switch_summary;
  public static final int thumbColorResId = R.color.switch_thumb;
  public static final int trackDecorationResId = R.color.switch_track_decoration;
}
