/*
 * Frame handlers that cast the animated value to Float and pass it to Slider.setValue.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

import com.google.android.material.slider.Slider;

/** Frame updates of SliderAnimatorListener; a Slider has one value, which both modes move. */
public final class SliderAnimations {

    private SliderAnimations() {}

    public static void applyPrimaryUpdate(Slider slider, ValueAnimator animation) {
        slider.setValue((Float) animation.getAnimatedValue());
    }

    public static void applySecondaryUpdate(Slider slider, ValueAnimator animation) {
        // Delegates so that both modes share one cast and one setter, which means an ofInt
        // animator fails the Float cast in either mode.
        applyPrimaryUpdate(slider, animation);
    }
}
