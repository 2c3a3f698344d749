/*
 * Applies an Integer animated value as equal padding on every side; updatePadding simply defers to
 * setPadding.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;

/** Padding updates for the search dispatcher's kinds 15 and 16: all four sides follow the value. */
public final class ViewPaddingAnimator {

    private ViewPaddingAnimator() {}

    public static void setPadding(ValueAnimator animation, View view) {
        // Requires an ofInt animator; a value of 12 gives each side 12 pixels of padding.
        int padding = (Integer) animation.getAnimatedValue();
        view.setPadding(padding, padding, padding, padding);
    }

    public static void updatePadding(ValueAnimator animation, View view) {
        setPadding(animation, view);
    }
}
