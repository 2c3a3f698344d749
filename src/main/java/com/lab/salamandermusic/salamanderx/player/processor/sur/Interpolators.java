/*
 * Smooths envelope and filter values by covering a fraction t of the remaining gap on each call.
 */
package com.lab.salamandermusic.salamanderx.player.processor.sur;

import math.Lerp;

/** One-pole smoother of the stereo enhancer's envelopes and filters; the step is math.Lerp's. */
public final class Interpolators {

    private Interpolators() {}

    public static final class OnePole {
        private OnePole() {}

        /**
         * With to 2, from 1, t 0.5 and base 1, the result is 1.5.
         */
        public static float smooth(float to, float from, float t, float base) {
            return Lerp.lerp(to, from, t, base);
        }
    }
}
