/*
 * Static pass-through that hands the four start and end margin pairs, the target view and the
 * animator to AnimatorManager.updateMargins unchanged.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;

import app.anim.AnimatorManager;

/** The margin frame update of AnimatorUpdateForwarder's mode 1; the work is AnimatorManager's. */
public final class FrameworkMarginAnimations {

    private FrameworkMarginAnimations() {}

    /**
     * The parameter order must match AnimatorManager.updateMargins exactly, since every value is
     * forwarded by position.
     */
    public static void updateMargins(int startL, int endL, int startT, int endT, int startR,
                                     int endR, int startB, int endB, View target, ValueAnimator anim) {
        AnimatorManager.updateMargins(startL, endL, startT, endT, startR, endR, startB, endB, target, anim);
    }
}
