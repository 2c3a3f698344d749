/*
 * stopAnimation cancels the held animator when one is set and does nothing when the field is null.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;

/** Holds the seek bar animation that AnimatorManager stops. */
public class SeekBarAnimator {

    private ValueAnimator animator;

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
