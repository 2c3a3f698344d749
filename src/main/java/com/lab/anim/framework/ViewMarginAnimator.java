/*
 * stopAnimation cancels the held animator if present; a null field makes the call a no-op.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

/** Holds the margin animation that AnimatorManager stops. */
public class ViewMarginAnimator {

    private ValueAnimator animator;

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
