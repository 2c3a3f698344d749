/*
 * animateRotation builds a Float animator whose frames go through AnimatorUpdateDispatcher kind 8
 * to updateRotation, which sets rotationX. resetAnimation cancels whichever animator is held at
 * that moment.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.search.AnimatorUpdateDispatcher;

/** Tilts a view about its x axis (rotationX), one animator kept at a time. */
public class ViewRotationAnimator {

    private ValueAnimator animator;

    public void animateRotation(View view, float from, float to, int duration, Interpolator interpolator) {
        // Replaces the field without cancelling an animator that is already running, so
        // resetAnimation reaches only the latest one.
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 8));
        animator.start();
    }

    public void resetAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public static void updateRotation(ValueAnimator animation, View view) {
        view.setRotationX((Float) animation.getAnimatedValue());
    }
}
