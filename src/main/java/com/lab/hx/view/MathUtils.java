/*
 * Gives Lerp.lerp the name MathUtils.Interpolator.lerp.
 */
package com.lab.hx.view;

import math.Lerp;

/** Blur radius and amount between two states; the step is math.Lerp's. */
public final class MathUtils {

    private MathUtils() {}

    public static final class Interpolator {
        private Interpolator() {}

        /**
         * Hands its four arguments to Lerp.lerp in the same order, so the result and what each
         * argument means are Lerp's.
         */
        public static float lerp(float to, float from, float t, float base) {
            return Lerp.lerp(to, from, t, base);
        }
    }
}
