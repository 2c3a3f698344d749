/*
 * Contract for receiving a track plus an integer action id.
 */
package com.lab.salamandermusic.salamanderx;

public interface RoadItemActionListener {

    void onRoadAction(AudioTrack2 track, int actionId);
}
