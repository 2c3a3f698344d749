/*
 * Animates a CardView's corner radius from one float to another, setting the radius on every frame
 * through a lambda listener.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import androidx.cardview.widget.CardView;

/** Moves a card's corner radius; the newest animator is kept in the field. */
public class CornerRadiusAnimator {

    private ValueAnimator animator;

    public void animateCornerRadius(CardView card, float from, float to, int duration, Interpolator interpolator) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // The Float cast holds because ofFloat yields Float values; animating from 0 to 16 moves
        // the radius from 0 up to 16.
        animator.addUpdateListener(animation -> card.setRadius((Float) animation.getAnimatedValue()));
        animator.start();
    }
}
