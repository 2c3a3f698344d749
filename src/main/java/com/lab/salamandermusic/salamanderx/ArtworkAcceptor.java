package com.lab.salamandermusic.salamanderx;

/** ClickArtworkCallback under the name the song list keeps: the artwork of a played track. */
public interface ArtworkAcceptor extends ClickArtworkCallback {
}
