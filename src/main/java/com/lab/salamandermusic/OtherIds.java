/*
 * Holds resource ids as mutable static ints. The res_ fields carry literal values, while the named
 * fields copy layout ids from R.layout during class initialization, covering the track, audio,
 * song, carousel, compact, road, app-info, lyric line and lyric word layouts.
 */
package com.lab.salamandermusic;

// Resource constants, named after their hexadecimal resource value.
public final class OtherIds {
  /**
   * Example: 7f0d0041 in hexadecimal equals 2131558400 plus 65, the stored 2131558465.
   */
  public static int res_7f0d0041 = 2131558465;

  public static int res_7f0d0046 = 2131558470;

  public static int res_7f0d0095 = 2131558549;

  public static int res_7f0d002f = 2131558447;

  public static int res_7f0d0044 = 2131558468;

  public static int res_7f0d003c = 2131558460;

  public static int res_7f0d003f = 2131558463;

  public static int res_7f0d003d = 2131558461;

  public static int res_7f0d001d = 2131558429;

  public static int res_7f0d0042 = 2131558466;

  public static int res_7f0d002e = 2131558446;

  public static int res_7f0d0045 = 2131558469;

  public static int res_7f0d0043 = 2131558467;

  public static int res_7f0d001c = 2131558428;

  public static int res_7f0d0082 = 2131558530;

  public static int res_7f0d0040 = 2131558464;

  public static int res_7f0d003e = 2131558462;

  public static int lyric_line = R.layout.lyric_line;

  public static int lyric_word = R.layout.lyric_word;

  /**
   * The constructor sits among the fields, but field initializers still run in textual order at
   * class initialization regardless of where it is placed.
   */
  private OtherIds() {}

  public static int ITEM_LAYOUT = R.layout.track_item;

  public static int appInfoLayout = R.layout.app_info;

  public static int audioItem = R.layout.audio_item;

  public static int carouselItem = R.layout.carousel_item;

  public static int compactItem = R.layout.compact_item;

  public static int roadItemLayout = R.layout.road_item;

  public static int songItem = R.layout.song_item;
}
