/*
 * Turns sheet progress into a scale with the shared linear step.
 */
package mathutil;

import math.Lerp;

/** Progress-driven scale of the blur sheet; the step is math.Lerp's. */
public final class Interpolation {

    private Interpolation() {}

    public static float interpolate(float to, float from, float t, float base) {
        // With to 0.9, from 1, t 1 and base 1, the result is 0.9.
        return Lerp.lerp(to, from, t, base);
    }
}
