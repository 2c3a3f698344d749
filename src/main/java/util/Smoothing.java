/*
 * Eases an EQ band value toward the dragged target by a fraction t on each step.
 */
package util;

import math.Lerp;

/** Drag smoothing of the EQ band values; the step is math.Lerp's. */
public final class Smoothing {

    private Smoothing() {}

    public static float smooth(float to, float from, float t, float base) {
        return Lerp.lerp(to, from, t, base);
    }
}
