/*
 * Maps the drawable names the code reads to R ids. Several names share one resource.
 */
package com.lab.salamandermusic;

/** Drawable ids under the names the code reads; each value comes from R. */
public final class DrawableIds {
  private DrawableIds() {}

  /**
   * artPlaceholder, defaultArt, defaultArtLarge, defaultArtwork and placeholderArt all point at
   * default_art, so changing that drawable changes all five.
   */
  public static final int artPlaceholder = R.drawable.default_art;
  public static final int chevron = R.drawable.chevron;
  public static final int defaultArt = R.drawable.default_art;
  public static final int defaultArtLarge = R.drawable.default_art;
  public static final int defaultArtwork = R.drawable.default_art;
  public static final int ic_pause = R.drawable.ic_pause;
  public static final int ic_play = R.drawable.ic_play;
  /**
   * lastPlayStatsMs holds the ic_pause id, like pauseIcon.
   */
  public static final int lastPlayStatsMs = R.drawable.ic_pause;
  public static final int pauseIcon = R.drawable.ic_pause;
  /**
   * placeholder is the one name that points at album_placeholder, not default_art.
   */
  public static final int placeholder = R.drawable.album_placeholder;
  public static final int placeholderArt = R.drawable.default_art;
  public static final int playIcon = R.drawable.ic_play;
}
