/*
 * Maps the view id names the code reads to R ids. Some names point at ids with different names, so
 * go by the right-hand side when tracing a view.
 */
package com.lab.salamandermusic;

/** View ids under the names the code reads; each value comes from R. */
public final class ViewIds {
  private ViewIds() {}

  /**
   * Most names match their id's name.
   */
  public static final int albumArt = R.id.albumArt;
  public static final int appIcon = R.id.appIcon;
  public static final int appName = R.id.appName;
  public static final int background = R.id.background;
  /**
   * checkableRowFirst is the libraryRow id, while the second and no-highlight rows keep their own
   * names.
   */
  public static final int checkableRowFirst = R.id.libraryRow;
  public static final int checkableRowNoHighlight = R.id.checkableRowNoHighlight;
  public static final int checkableRowSecond = R.id.checkableRowSecond;
  public static final int image = R.id.image;
  public static final int okButton = R.id.okButton;
  public static final int overlay = R.id.overlay;
  public static final int refreshButton = R.id.refreshButton;
  /**
   * The four road names map to separate ids and are not shared with the song or track rows.
   */
  public static final int roadAction = R.id.roadAction;
  public static final int roadArtwork = R.id.roadArtwork;
  public static final int roadSubtitle = R.id.roadSubtitle;
  public static final int roadTitle = R.id.roadTitle;
  public static final int songSubtitle = R.id.songSubtitle;
  public static final int songThumbnail = R.id.songThumbnail;
  public static final int songTitle = R.id.songTitle;
  public static final int subtitle = R.id.subtitle;
  public static final int title = R.id.title;
  /**
   * toggleIconFirst and toggleIconSecond are the effectsRow and crossfadeRow ids.
   */
  public static final int toggleIconFirst = R.id.effectsRow;
  public static final int toggleIconSecond = R.id.crossfadeRow;
  public static final int trackArtist = R.id.trackArtist;
  /**
   * trackTitle and track_title are different R ids, as are trackArtist and track_artist, so the
   * two spellings find different views.
   */
  public static final int trackTitle = R.id.trackTitle;
  public static final int track_artist = R.id.track_artist;
  public static final int track_title = R.id.track_title;
  /**
   * twoPaneList maps to the R id of the same name.
   */
  public static final int twoPaneList = R.id.twoPaneList;
}
