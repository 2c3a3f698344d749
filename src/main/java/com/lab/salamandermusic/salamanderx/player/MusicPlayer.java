/*
 * Holds the play state in static fields that every player instance shares, and declares setQueue,
 * the one operation a subclass must supply.
 */
package com.lab.salamandermusic.salamanderx.player;

import com.lab.salamandermusic.salamanderx.AudioTrack2;

import java.util.List;

/**
 * The player as the album sheet and the play-button listeners name it; SalamanderPlayer is the
 * one implementation, and its play state lives here so that both names read the same fields.
 */
public abstract class MusicPlayer {
    /**
     * Static, so every caller reads one value whichever instance set it.
     */
    public static boolean isPlaying;
    /** Set while playback is paused or stopped (SalamanderPlayer.stopped). */
    public static boolean isPaused;

    /** Plays items from index on. */
    public abstract void setQueue(List<AudioTrack2> items, int index);
}
