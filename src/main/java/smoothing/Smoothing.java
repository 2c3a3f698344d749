/*
 * Low-pass filters tilt readings by moving a fraction t toward each new sample; a smaller t
 * smooths more.
 */
package smoothing;

import math.Lerp;

/** Low-pass of the tilt sensor; the step is math.Lerp's. */
public final class Smoothing {

    private Smoothing() {}

    public static float lowPass(float to, float from, float t, float base) {
        return Lerp.lerp(to, from, t, base);
    }
}
