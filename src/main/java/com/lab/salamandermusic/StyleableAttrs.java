package com.lab.salamandermusic;

public final class StyleableAttrs {
  // Attribute indexes into the styleable arrays below.
  public static int indexTwoFirst = 2;

  public static int indexThreeFirst = 3;

  public static int indexTwoSecond = 2;

  /**
   * Index fields without an initializer hold the int default of 0.
   */
  public static int indexZeroFirst;

  public static int indexOneFirst = 1;

  public static int indexThreeSecond = 3;

  public static int indexZeroSecond;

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
   * Each array holds consecutive attribute ids starting from its name: 0x7f040479 = 2130968576 +
   * 1145 = 2130969721. An index of 4 is in range only for the five-element arrays; one-element
   * arrays accept only 0.
   */
  public static int[] attrs_7f040479 = new int[] { 2130969721, 2130969722, 2130969723 };

  public static int[] attrs_7f0403f3 = new int[] { 2130969587, 2130969588, 2130969589, 2130969590, 2130969591 };

  public static int[] attrs_7f040250 = new int[] { 2130969168 };

  public static int[] attrs_7f04050c = new int[] { 2130969868 };

  public static int[] attrs_7f040412 = new int[] { 2130969618 };

  private StyleableAttrs() {}
}
