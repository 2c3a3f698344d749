/*
 * Relays an ArtworkListener result to the adapter's item listener via onArtworkReady, adding the
 * track given at construction.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public class AudioFileAdapter$ItemArtworkRelay implements ArtworkListener {
    final AudioFileAdapter adapter;
    final com.lab.salamandermusic.salamanderx.AudioTrack2 track;

    public AudioFileAdapter$ItemArtworkRelay(AudioFileAdapter adapter, com.lab.salamandermusic.salamanderx.AudioTrack2 track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public void onArtworkLoaded(Drawable d, String tag) {
        // With no item listener set, nothing is delivered.
        if (AudioFileAdapter.getItemListener(adapter) != null) {
            AudioFileAdapter.getItemListener(adapter).onArtworkReady(track, d, tag);
        }
    }
}
