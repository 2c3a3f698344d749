/*
 * Maps the art corner radius name to its R dimension id.
 */
package com.lab.salamandermusic;

/** Dimension ids under the names the code reads; each value comes from R. */
public final class DimenIds {
  private DimenIds() {}

  public static final int artCornerRadius = R.dimen.art_corner_radius;
}
