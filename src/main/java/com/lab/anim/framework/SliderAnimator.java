/*
 * stopAnimation cancels the animator if one is set; with a null field the call is a no-op.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

/** Holds the slider animation that AnimatorManager stops. */
public class SliderAnimator {

    private ValueAnimator animator;

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
