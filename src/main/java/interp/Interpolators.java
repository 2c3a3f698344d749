/*
 * Hands out preset Bezier easing curves by number through InterpolatorPresets.
 */
package interp;

import com.lab.hx.anim.Interpolator.BezierInterpolator;

import app.anim2.InterpolatorPresets;

/** The preset curves of app.anim2.InterpolatorPresets. */
public final class Interpolators {

    private Interpolators() {}

    public static BezierInterpolator forPreset(int preset) {
        // An unknown number falls back to the default curve, as InterpolatorPresetsTest checks
        // with preset 99.
        return InterpolatorPresets.forPreset(preset);
    }
}
