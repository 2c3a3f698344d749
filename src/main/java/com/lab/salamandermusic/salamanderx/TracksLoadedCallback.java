/*
 * Callback for loaded tracks; loadAlbumTracks passes a List of AudioTrack2.
 */
package com.lab.salamandermusic.salamanderx;

public interface TracksLoadedCallback {
    void onTracksLoaded(Object tracks);
}
