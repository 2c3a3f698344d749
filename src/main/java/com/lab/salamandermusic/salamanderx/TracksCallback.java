package com.lab.salamandermusic.salamanderx;

/** The album-tracks callback under the name the track-list binders implement. */
public interface TracksCallback extends TracksLoadedCallback {
}
