package com.lab.salamandermusic.salamanderx;

/** CoverArtCallback under the name the song list keeps: the artwork of the track that starts. */
public interface AlbumArtHost extends CoverArtCallback {
}
