/*
 * Passes an ArtworkListener result to the adapter's album-art host via onCoverArtLoaded, adding
 * the track bound at construction.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public class AudioFileAdapter$CoverArtRelay implements ArtworkListener {
    final AudioFileAdapter adapter;
    final com.lab.salamandermusic.salamanderx.AudioTrack2 track;

    public AudioFileAdapter$CoverArtRelay(AudioFileAdapter adapter, com.lab.salamandermusic.salamanderx.AudioTrack2 track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public void onArtworkLoaded(Drawable d, String tag) {
        // With no host set, nothing is delivered.
        if (AudioFileAdapter.getAlbumArtHost(adapter) != null) {
            AudioFileAdapter.getAlbumArtHost(adapter).onCoverArtLoaded(track, d, tag);
        }
    }
}
