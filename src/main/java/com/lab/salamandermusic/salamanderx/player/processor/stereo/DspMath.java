package com.lab.salamandermusic.salamanderx.player.processor.stereo;

/**
 * Small math shared by the processors: the one-pole step and the smoothstep curve.
 */
public final class DspMath {
    private DspMath() {}

    /**
     * Moves base toward target by coeff of the distance from state: (target - state) * coeff +
     * base. With base = state this is a one-pole low-pass step.
     */
    public static float onePole(float target, float state, float coeff, float base) {
        return (target - state) * coeff + base;
    }

    /** Smoothstep on 0..1: 3t² - 2t³. */
    public static float curve(float t) {
        return t * t * (3f - 2f * t);
    }
}
