/*
 * Supplies styleable attribute arrays and the indexes used to read entries from them. The upper
 * part is literal data held in mutable static fields. The lower part gives the custom views'
 * styleables final names that copy R.styleable values at class initialization. Mutable index
 * fields can be reassigned at run time, while the final ones cannot.
 */
package com.lab.salamandermusic;

public final class StyleableAttrs {
  // Attribute indexes into the styleable arrays below.
  public static int indexTwoFirst = 2;

  public static int indexThreeFirst = 3;

  public static int indexTwoSecond = 2;

  /**
   * No initializer, so Java's default gives 0, and the same holds for each index named with Zero.
   */
  public static int indexZeroFirst;

  public static int indexOneFirst = 1;

  public static int indexThreeSecond = 3;

  public static int indexZeroSecond;

  /**
   * An index of 4 fits only a five-entry array such as attrs_7f040220 or attrs_7f0403f3, while the
   * three-entry array accepts 0 to 2 and the one-entry arrays only 0.
   */
  public static int indexFourFirst = 4;

  public static int indexZeroThird;

  public static int indexZeroFourth;

  public static int indexZeroFifth;

  public static int indexOneSecond = 1;

  public static int indexTwoThird = 2;

  public static int indexZeroSixth;

  public static int indexFourSecond = 4;

  public static int indexOneThird = 1;

  // Styleable attribute arrays, named after their first attribute id.
  public static int[] attrs_7f040220 = new int[] { 2130969120, 2130969121, 2130969122, 2130969123, 2130969124 };

  /**
   * Example: 7f040479 in hexadecimal is 2130968576 plus 1145, the first entry 2130969721, and the
   * other two follow it by one each.
   */
  public static int[] attrs_7f040479 = new int[] { 2130969721, 2130969722, 2130969723 };

  public static int[] attrs_7f0403f3 = new int[] { 2130969587, 2130969588, 2130969589, 2130969590, 2130969591 };

  public static int[] attrs_7f040250 = new int[] { 2130969168 };

  public static int[] attrs_7f04050c = new int[] { 2130969868 };

  public static int[] attrs_7f040412 = new int[] { 2130969618 };

  // Styleables of the com.lab.hx views under the names the code reads; each value comes from R.
  public static final int[] RoundedFrameLayout = R.styleable.RoundedFrameLayout;
  /**
   * The array references above come straight from R, so RoundedFrameLayout here is the same array
   * object as R.styleable.RoundedFrameLayout, and writing to an element changes both.
   */
  public static final int clipToOutline = R.styleable.RoundedFrameLayout_clipToOutline;
  public static final int cornerRadius = R.styleable.RoundedFrameLayout_cornerRadius;
  public static final int strokeColor = R.styleable.RoundedFrameLayout_strokeColor;
  public static final int strokeEnabled = R.styleable.RoundedFrameLayout_strokeEnabled;
  public static final int strokeWidth = R.styleable.RoundedFrameLayout_strokeWidth;

  public static final int[] blurViewStyleable = R.styleable.GlassBlurView;
  public static final int autoUpdate = R.styleable.GlassBlurView_autoUpdate;
  public static final int blurEnabled = R.styleable.GlassBlurView_blurEnabled;
  public static final int blurRadius = R.styleable.GlassBlurView_blurRadius;
  public static final int blurTargetId = R.styleable.GlassBlurView_blurTargetId;
  public static final int overlayColor = R.styleable.GlassBlurView_overlayColor;

  public static final int[] attrs = R.styleable.PopMaterialSwitch;
  public static final int summaryColorAttr = R.styleable.PopMaterialSwitch_summaryColor;
  public static final int summarySizeAttr = R.styleable.PopMaterialSwitch_summarySize;
  public static final int summaryTextAttr = R.styleable.PopMaterialSwitch_summaryText;

  public static final int[] SettingsIconRow = R.styleable.SettingsIconRow;
  public static final int SettingsIconRow_icon = R.styleable.SettingsIconRow_icon;
  public static final int[] SettingsRow = R.styleable.SettingsRow;
  public static final int SettingsRow_title = R.styleable.SettingsRow_title;

  private StyleableAttrs() {}
}
