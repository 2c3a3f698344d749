/*
 * Forwards an ArtworkListener result to the adapter's item listener via onArtworkReady, adding the
 * track captured at construction.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public class AudioFileAdapter$ItemArtworkListener implements ArtworkListener {
    final AudioFileAdapter adapter;
    final com.lab.salamandermusic.salamanderx.AudioTrack2 track;

    public AudioFileAdapter$ItemArtworkListener(AudioFileAdapter adapter, com.lab.salamandermusic.salamanderx.AudioTrack2 track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public void onArtworkLoaded(Drawable d, String tag) {
        // With no item listener set, the result is dropped.
        if (AudioFileAdapter.getItemListener(adapter) != null) {
            AudioFileAdapter.getItemListener(adapter).onArtworkReady(track, d, tag);
        }
    }
}
