package com.lab.salamandermusic.salamanderx;

/** ItemArtworkCallback under the name ActivityCallbacks implements. */
public interface ArtworkCallback extends ItemArtworkCallback {
}
