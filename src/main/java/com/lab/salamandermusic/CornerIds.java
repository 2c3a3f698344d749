/*
 * Maps the corner ids, under the names the code reads, to views in R. A RoundedFrameLayout with
 * one of these ids takes its corner radius from that id.
 */
package com.lab.salamandermusic;

/** Ids of the RoundedFrameLayouts whose corner radius comes from their id; each value comes from R. */
public final class CornerIds {
  private CornerIds() {}

  /**
   * The mask layer has a name of its own, apart from the pill and screen groups.
   */
  public static final int maskLayerId = R.id.maskLayer;
  /**
   * The search card is the one id in the pill group.
   */
  public static final int pillCornerId = R.id.searchCard;
  /**
   * The screen group runs A to F over six separate views; each letter maps to one R id.
   */
  public static final int screenCornerIdA = R.id.blurFrame;
  public static final int screenCornerIdB = R.id.roundedContainer;
  public static final int screenCornerIdC = R.id.lyricsCard;
  public static final int screenCornerIdD = R.id.bottomCornerFrame;
  public static final int screenCornerIdE = R.id.bottomBlurFrame;
  public static final int screenCornerIdF = R.id.album_blur_container;
}
