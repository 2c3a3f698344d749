/*
 * stopAnimation cancels the stored animator when there is one and otherwise returns without
 * effect.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

/** Holds the translation animation that AnimatorManager stops. */
public class ViewMoveAnimator {

    private ValueAnimator animator;

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
