/*
 * Single-method callback that is handed one AudioTrack2 item.
 */
package com.lab.salamandermusic.salamanderx;

public interface ItemSelectListener {
    void onItemSelected(AudioTrack2 item);
}
