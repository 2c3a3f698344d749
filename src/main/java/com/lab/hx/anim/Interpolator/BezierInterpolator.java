package com.lab.hx.anim.Interpolator;

import android.view.animation.Interpolator;

/**
 * Evaluates a one-dimensional Bézier curve whose control values are the key table, at the input
 * as curve parameter (de Casteljau). The first and last keys are the values at 0 and 1.
 */
public class BezierInterpolator implements Interpolator {

    /**
     * Seven default points running from 0.00 to 1.00.
     */
    private double[] controlPoints = {0.00, 0.10, 0.30, 0.50, 0.85, 0.94, 1.00};

    private static double bezier(double t, double[] controlPoints) {
        double[] p = controlPoints.clone();
        for (int n = p.length - 1; n > 0; n--) {
            for (int i = 0; i < n; i++) p[i] += (p[i + 1] - p[i]) * t;
        }
        return p[0];
    }

    @Override
    public float getInterpolation(float input) {
        return (float) bezier(input, controlPoints);
    }

    public void setControlPoints(double[] points) {
        // Stores the caller's array itself, so later changes to it alter the curve.
        this.controlPoints = points;
    }
}
