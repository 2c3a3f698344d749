/*
 * Cancels the held ValueAnimator on stopAnimation; while the field is null the call does nothing.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

/** Holds the translationZ animation that AnimatorManager stops. */
public class ViewTranslationZAnimator {

    private ValueAnimator animator;

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
