/*
 * Hands a preset number to app.anim2.InterpolatorPresets and returns the BezierInterpolator it
 * gives.
 */
package com.lab.salamandermusic;

import com.lab.hx.anim.Interpolator.BezierInterpolator;

/** The activity's name for app.anim2.InterpolatorPresets. */
public final class EasingCurves {

    private EasingCurves() {}

    public static final class InterpolatorPresets {
        private InterpolatorPresets() {}

        public static BezierInterpolator forPreset(int preset) {
            // The preset is passed on unchecked, so a preset number's meaning and any invalid
            // value are app.anim2's to handle.
            return app.anim2.InterpolatorPresets.forPreset(preset);
        }
    }
}
