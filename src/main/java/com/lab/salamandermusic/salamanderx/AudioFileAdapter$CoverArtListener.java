/*
 * Turns an ArtworkListener result into an onCoverArtLoaded call on the adapter's album-art host,
 * adding the track given at construction.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public class AudioFileAdapter$CoverArtListener implements ArtworkListener {
    final AudioFileAdapter adapter;
    final com.lab.salamandermusic.salamanderx.AudioTrack2 track;

    public AudioFileAdapter$CoverArtListener(AudioFileAdapter adapter, com.lab.salamandermusic.salamanderx.AudioTrack2 track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public void onArtworkLoaded(Drawable d, String tag) {
        // With no host set, the loaded drawable is dropped.
        if (AudioFileAdapter.getAlbumArtHost(adapter) != null) {
            AudioFileAdapter.getAlbumArtHost(adapter).onCoverArtLoaded(track, d, tag);
        }
    }
}
