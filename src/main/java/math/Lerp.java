/*
 * The linear step that every smoothing and interpolation helper in the program calls.
 */
package math;

/**
 * The one linear step that the animations, the tilt and the DSP smoothers share:
 * lerp(to, from, t, base) = base + (to - from) * t. Callers pass base = from, so t = 0 stays at
 * from and t = 1 reaches to; as a one-pole smoother t is the coefficient.
 */
public final class Lerp {

    private Lerp() {}

    public static float lerp(float to, float from, float t, float base) {
        // With to 10, from 2, t 0.25 and base 2, the result is 8 × 0.25 + 2 = 4.
        return (to - from) * t + base;
    }
}
