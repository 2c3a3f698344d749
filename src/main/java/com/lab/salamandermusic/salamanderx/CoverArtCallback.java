/*
 * Receives a track's loaded cover drawable and its cover file path.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public interface CoverArtCallback {

    void onCoverArtLoaded(AudioTrack2 track, Drawable coverArt, String coverFilePath);
}
