/*
 * Adapts a ValueAnimator to a Material Slider: on every animator frame it hands the slider and the
 * animator to SliderAnimations, either to its primary or its secondary update. Which one is
 * decided by the callback mode stored when the listener is built.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

import com.google.android.material.slider.Slider;

public final class SliderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final com.google.android.material.slider.Slider mSlider;
    public final int mCallbackMode;

    public SliderAnimatorListener(final Slider slider, int callbackMode) {
        this.mCallbackMode = callbackMode;
        this.mSlider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects the primary update; every other mode value falls through to the secondary
        // one.
        switch (mCallbackMode) {
            case 0:
                SliderAnimations.applyPrimaryUpdate(mSlider, valueAnimator);
                break;
            default:
                SliderAnimations.applySecondaryUpdate(mSlider, valueAnimator);
                break;
        }
    }
}
