/*
 * Sends the one-pole step to Lerp and the easing curve to StereoEnhancer, so the speaker path and
 * the stereo path each use one shared formula.
 */
package com.lab.salamandermusic.salamanderx.player.processor.stereo;

import com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer;

import math.Lerp;

/** The speaker enhancer's one-pole step (math.Lerp's) and its smoothstep curve (the twin in sur). */
public final class DspMath {

    private DspMath() {}

    /**
     * Same argument order as Lerp.lerp: target, start, coefficient, then base.
     */
    public static float onePole(float to, float from, float t, float base) {
        return Lerp.lerp(to, from, t, base);
    }

    public static float curve(float t) {
        return StereoEnhancer.smoothstep(t);
    }
}
