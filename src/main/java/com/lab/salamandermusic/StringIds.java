/*
 * Maps one message name to its R string id.
 */
package com.lab.salamandermusic;

/** String ids under the names the code reads; each value comes from R. */
public final class StringIds {
  private StringIds() {}

  public static final int messageResId = R.string.app_link;
}
