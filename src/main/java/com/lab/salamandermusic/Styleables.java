/*
 * Maps the SettingsTextRow styleable array and the android:text index into it to names the code
 * reads.
 */
package com.lab.salamandermusic;

/** Styleable arrays and indexes under the names the code reads; each value comes from R. */
public final class Styleables {
  private Styleables() {}

  public static final int[] rowAttrs = R.styleable.SettingsTextRow;
  /**
   * This index only applies to a TypedArray obtained with rowAttrs.
   */
  public static final int textAttr = R.styleable.SettingsTextRow_android_text;
}
