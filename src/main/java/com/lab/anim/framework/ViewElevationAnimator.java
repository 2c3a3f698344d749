/*
 * Three entry points that all end in one setter, which casts the frame value to Float and applies
 * it as the view's elevation.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;

/** Elevation updates for the search dispatcher's kinds 4 to 6. */
public final class ViewElevationAnimator {

    private ViewElevationAnimator() {}

    public static void setElevation(ValueAnimator animation, View view) {
        // A value of 4f sets an elevation of 4 pixels, while an ofInt animator would throw on the
        // cast.
        view.setElevation((Float) animation.getAnimatedValue());
    }

    public static void applyElevation(ValueAnimator animation, View view) {
        setElevation(animation, view);
    }

    public static void updateElevation(ValueAnimator animation, View view) {
        setElevation(animation, view);
    }
}
