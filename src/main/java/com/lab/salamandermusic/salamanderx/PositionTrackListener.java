/*
 * Callback reporting a selected AudioTrack2 together with an int trackNum.
 */
package com.lab.salamandermusic.salamanderx;

public interface PositionTrackListener {

    void onTrackSelected(int trackNum, AudioTrack2 audioFile);
}
