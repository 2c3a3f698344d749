/*
 * animateScale runs a Float animator whose frames travel through AnimatorUpdateDispatcher kind 12
 * into updateScale, which sets scaleX and scaleY to the same value. cancelAnimation stops only the
 * animator currently held in the field.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.search.AnimatorUpdateDispatcher;

/**
 * Scales a view on both axes. Each animateScale call starts its own animator and keeps the newest
 * in the field, so scales of several views run side by side.
 */
public class ViewScaleAnimator {

    private ValueAnimator animator;

    public void animateScale(View view, float from, float to, int duration, Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // Kind 12 must stay mapped to updateScale in the dispatcher's switch, or these frames go
        // to a different handler.
        animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 12));
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * setScale, reached through dispatcher kind 11, is an alias for updateScale.
     */
    public static void setScale(ValueAnimator animation, View view) {
        updateScale(animation, view);
    }

    public static void updateScale(ValueAnimator animation, View view) {
        float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
