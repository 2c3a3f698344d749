/*
 * Turns an ArtworkListener result into a call on the adapter's click callback, adding the track
 * fixed at construction; the drawable and tag pass through unchanged.
 */
package com.lab.salamandermusic.salamanderx;

import android.graphics.drawable.Drawable;

public class AudioFileAdapter$ClickArtworkListener implements ArtworkListener {
    final AudioFileAdapter adapter;
    final com.lab.salamandermusic.salamanderx.AudioTrack2 track;

    public AudioFileAdapter$ClickArtworkListener(AudioFileAdapter adapter, com.lab.salamandermusic.salamanderx.AudioTrack2 track) {
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public void onArtworkLoaded(Drawable d, String tag) {
        // With no click listener set, the result is dropped.
        if (AudioFileAdapter.getClickListener(adapter) != null) {
            AudioFileAdapter.getClickListener(adapter).accept(track, d, tag);
        }
    }
}
