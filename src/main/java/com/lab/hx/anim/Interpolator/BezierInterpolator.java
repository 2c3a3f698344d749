package com.lab.hx.anim.Interpolator;

import android.view.animation.Interpolator;

/**
 * Forwards each input to native code. The class fails with UnsatisfiedLinkError on first use if
 * bezier_native cannot be loaded.
 */
public class BezierInterpolator implements Interpolator {
    static { System.loadLibrary("bezier_native"); }

    /**
     * Seven default points running from 0.00 to 1.00.
     */
    private double[] controlPoints = {0.00, 0.10, 0.30, 0.50, 0.85, 0.94, 1.00};

    private native double nativeBezier(double t, double[] controlPoints);

    @Override
    public float getInterpolation(float input) {
        return (float) nativeBezier(input, controlPoints);
    }

    public void setControlPoints(double[] points) {
        // Stores the caller's array itself, so later changes to it alter the curve.
        this.controlPoints = points;
    }
}
