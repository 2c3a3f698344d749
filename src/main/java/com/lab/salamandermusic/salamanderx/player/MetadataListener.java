/*
 * Callback that receives a track's title, artist and further metadata values together.
 */
package com.lab.salamandermusic.salamanderx.player;

public interface MetadataListener {

    void onMetadata(String title, String artist, String suffix, int cha, int chb, String tmpuri);
}
