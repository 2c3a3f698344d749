/*
 * Single-method callback that is handed one AudioTrack2 item.
 */
package com.lab.salamandermusic.salamanderx;

public interface ItemActionListener {
    void onItemAction(AudioTrack2 item);
}
