/*
 * Works out a letter-index scale between two ends from a progress fraction.
 */
package easing;

import math.Lerp;

/** Letter-index scale from its impact; the step is math.Lerp's. */
public final class ScaleEasing {

    private ScaleEasing() {}

    public static float scaleFor(float to, float from, float t, float base) {
        // From 1 toward 1.2 with t 0.5 and base 1, the scale is 1.1.
        return Lerp.lerp(to, from, t, base);
    }
}
