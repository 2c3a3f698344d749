/*
 * Callback that receives a track, its loaded Drawable and a string tag.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public interface ItemArtworkCallback {
    void onArtworkReady(AudioTrack2 track, Drawable dw, String s);
}
