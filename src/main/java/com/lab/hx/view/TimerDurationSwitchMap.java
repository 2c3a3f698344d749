/*
 * Maps each PlayerTimer.TimerDuration constant to a fixed case number from 1 to 6, indexed by the
 * constant's ordinal. A switch on a duration can then look up a stable number even if the enum's
 * order changes. Entries for constants not listed here stay 0.
 */
package com.lab.hx.view;

import com.lab.salamandermusic.salamanderx.player.PlayerTimer;

public abstract class TimerDurationSwitchMap {
    /**
     * Sized to the enum's current constant count, so every ordinal is in range.
     */
    static final int[] $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration = new int[PlayerTimer.TimerDuration.values().length];

    static {
        // Each assignment is wrapped separately, so a constant absent from the enum at run time
        // throws NoSuchFieldError, which is swallowed and leaves the other mappings intact.
        try {
            $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration[PlayerTimer.TimerDuration.MIN_10.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration[PlayerTimer.TimerDuration.MIN_15.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration[PlayerTimer.TimerDuration.MIN_30.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration[PlayerTimer.TimerDuration.MIN_60.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration[PlayerTimer.TimerDuration.MIN_120.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$lab$salamandermusic$salamanderx$player$PlayerTimer$TimerDuration[PlayerTimer.TimerDuration.OFF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
