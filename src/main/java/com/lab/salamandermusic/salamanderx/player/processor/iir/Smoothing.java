/*
 * Moves a value a fraction t of the way toward its target on each call, smoothing levels step by
 * step.
 */
package com.lab.salamandermusic.salamanderx.player.processor.iir;

import math.Lerp;

/** One-pole smoother of the speaker shaper's level and limiter; the step is math.Lerp's. */
public final class Smoothing {

    private Smoothing() {}

    public static final class OnePole {
        private OnePole() {}

        /**
         * With base equal to from, moving from 0 toward 1 with t 0.1 gives 0.1.
         */
        public static float smooth(float to, float from, float t, float base) {
            return Lerp.lerp(to, from, t, base);
        }
    }
}
