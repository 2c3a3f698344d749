/*
 * Animates a view's translationY from one value to another with a ValueAnimator and can cancel it
 * later; each call builds and starts a new animator and keeps only that one, so stopAnimation
 * reaches the newest run alone.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/** Moves a view's translationY; the newest animator is kept in the field. */
public class ViewTranslationYAnimator {

    private ValueAnimator animator;

    public void animateTranslationY(View view, float from, float to, int duration, Interpolator interpolator) {
        // The field is replaced before anything else, so an animator started by an earlier call is
        // no longer held and runs to its own end if not finished.
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // The animated value arrives boxed, so it is cast to Float and unboxed before being set on
        // the view each frame.
        animator.addUpdateListener(animation -> view.setTranslationY((Float) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Before any animateTranslationY call the field is null and this does nothing.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
