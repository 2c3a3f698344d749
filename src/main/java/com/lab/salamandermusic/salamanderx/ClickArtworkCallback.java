/*
 * Callback that receives a track, its Drawable and a string.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public interface ClickArtworkCallback {
 void accept(AudioTrack2 p1, Drawable p2, String p3);
}
