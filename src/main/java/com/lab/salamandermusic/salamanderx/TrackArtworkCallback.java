package com.lab.salamandermusic.salamanderx;

/** ClickArtworkCallback under the name ActivityCallbacks implements. */
public interface TrackArtworkCallback extends ClickArtworkCallback {
}
