/*
 * Holds image resource ids as static ints that other code reads by name. Most fields carry numeric
 * literals, and the last three copy ids from R.drawable when the class is initialized. None is
 * final, so any code can reassign one and every later read sees the new value.
 */
package com.lab.salamandermusic;

// Resource constants, named after their hexadecimal resource value.
public final class ImageResources {
  /**
   * Example: 7f0801c6 in hexadecimal is 2131230720 plus 454, which gives the stored 2131231174.
   */
  public static int res_7f0801c6 = 2131231174;

  public static int res_7f0801c7 = 2131231175;

  /**
   * Hexadecimal 83 is 131, so this holds 2131230720 plus 131, or 2131230851.
   */
  public static int res_7f080083 = 2131230851;

  public static int res_7f0800fb = 2131230971;

  public static int res_7f080107 = 2131230983;

  public static int res_7f08007b = 2131230843;

  public static int res_7f080113 = 2131230995;

  public static int res_7f08011f = 2131231007;

  public static int res_7f0800a1 = 2131230881;

  public static int res_7f08007c = 2131230844;

  public static int res_7f08007f = 2131230847;

  public static int res_7f08007d = 2131230845;

  public static int res_7f080111 = 2131230993;

  public static int res_7f080079 = 2131230841;

  public static int res_7f08008c = 2131230860;

  public static int res_7f080176 = 2131231094;

  public static int res_7f08007a = 2131230842;

  public static int res_7f0800f8 = 2131230968;

  public static int res_7f080177 = 2131231095;

  public static int res_7f08019d = 2131231133;

  public static int res_7f08019e = 2131231134;

  public static int res_7f0801a0 = 2131231136;

  public static int res_7f0801a1 = 2131231137;

  public static int res_7f0801af = 2131231151;

  public static int res_7f0801b0 = 2131231152;

  public static int res_7f0801b1 = 2131231153;

  public static int res_7f0801b2 = 2131231154;

  public static int res_7f0801b3 = 2131231155;

  public static int res_7f0801b4 = 2131231156;

  public static int res_7f08008d = 2131230861;

  public static int res_7f0801b5 = 2131231157;

  public static int res_7f080112 = 2131230994;

  public static int res_7f0801b6 = 2131231158;

  public static int res_7f080078 = 2131230840;

  public static int res_7f0801b7 = 2131231159;

  public static int res_7f0801b8 = 2131231160;

  public static int res_7f080106 = 2131230982;

  public static int res_7f0801b9 = 2131231161;

  public static int res_7f0801ba = 2131231162;

  public static int res_7f0801bb = 2131231163;

  public static int res_7f0801bc = 2131231164;

  public static int res_7f0801bd = 2131231165;

  public static int res_7f0801be = 2131231166;

  public static int res_7f0801c0 = 2131231168;

  public static int res_7f0801c3 = 2131231171;

  public static int res_7f0801c4 = 2131231172;

  public static int res_7f0801c5 = 2131231173;

  public static int res_7f080082 = 2131230850;

  public static int res_7f08007e = 2131230846;

  /**
   * Private constructor, so code outside the class cannot create an instance and the fields are
   * reached through the class name.
   */
  private ImageResources() {}

  /**
   * Despite its constant-style name this field is not final, and because it is not a compile-time
   * constant it cannot appear as a switch case label.
   */
  public static int PLACEHOLDER = R.drawable.default_art;

  public static int pauseIcon = R.drawable.ic_pause;

  public static int playIcon = R.drawable.ic_play;
}
