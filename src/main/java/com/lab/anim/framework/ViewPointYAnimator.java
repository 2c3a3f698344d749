/*
 * Subclass of ViewTranslationYAnimator that adds animateTranslation, which forwards its arguments
 * unchanged to the inherited animateTranslationY.
 */
package com.lab.anim.framework;

import android.view.View;
import android.view.animation.Interpolator;

/** The y twin of ViewTranslationAnimator: animateTranslation moves translationY. */
public class ViewPointYAnimator extends ViewTranslationYAnimator {

    public void animateTranslation(View view, float from, float to, int duration, Interpolator interpolator) {
        animateTranslationY(view, from, to, duration, interpolator);
    }
}
