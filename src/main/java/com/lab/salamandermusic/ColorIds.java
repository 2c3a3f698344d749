/*
 * Maps the settings rows' colour names to their R colour ids.
 */
package com.lab.salamandermusic;

/** Colour ids under the names the code reads; each value comes from R. */
public final class ColorIds {
  private ColorIds() {}

  public static final int settingsIconRowBackground = R.color.settings_icon_row_background;
  public static final int settingsRowBackground = R.color.settings_row_background;
  public static final int settingsRowTitle = R.color.settings_row_title;
}
