/*
 * Lists the sleep-timer choices that the panel and the player switch over.
 */
package com.lab.salamandermusic.salamanderx.player;

/**
 * The sleep-timer durations under the name the timer panel's switch map reads; the player's own
 * timer takes them as SalamanderPlayer.SleepTimerMode.
 */
public final class PlayerTimer {
    private PlayerTimer() {}

    /**
     * OFF comes first, followed by the durations in increasing order.
     */
    public enum TimerDuration { OFF, MIN_10, MIN_15, MIN_30, MIN_60, MIN_120 }
}
