/*
 * Animates a view's layout width between two integer pixel values. The interpolator is either
 * preset 2 or one the caller supplies. Both animate methods overwrite the single animator field,
 * attach an AnimatorUpdateDispatcher for the view, and strip all listeners from the stored
 * animator when it ends or is cancelled. The static updateWidth and applyWidth each write the
 * animator's current Integer value into the view's layout params and request a layout.
 */
package com.lab.anim.framework;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.search.AnimatorUpdateDispatcher;
import app.anim2.InterpolatorPresets;

public class ViewWidthAnimator {

    private ValueAnimator animator;

    private static void setWidthFromAnimator(final View target, ValueAnimator animation) {
        int animatedWidth = (Integer) animation.getAnimatedValue();
        // getLayoutParams() is dereferenced directly, so the view must already have layout params.
        // requestLayout makes the new width take effect on the next layout pass.
        target.getLayoutParams().width = animatedWidth;
        target.requestLayout();
    }

    public static void updateWidth(ValueAnimator animation, View target) {
        setWidthFromAnimator(target, animation);
    }

    public static ValueAnimator getAnimator(ViewWidthAnimator instance) {
        return instance.animator;
    }

    public static void applyWidth(ValueAnimator animation, View target) {
        applyWidthValue(target, animation);
    }

    private static void applyWidthValue(View target, ValueAnimator animation) {
        int width = (Integer) animation.getAnimatedValue();
        target.getLayoutParams().width = width;
        target.requestLayout();
    }

    public void animateWidth(final View view, int fromWidth, int toWidth, long duration) {
        // ofInt yields whole-pixel widths, which is why the update methods unbox the value as
        // Integer. For 100 to 300 the values stay in that range unless the interpolator
        // overshoots.
        animator = ValueAnimator.ofInt(fromWidth, toWidth);
        animator.setInterpolator(InterpolatorPresets.forPreset(2));
        animator.setDuration(duration);

        animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 13));
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                // removeAllListeners drops this lifecycle listener but leaves the update listener
                // attached.
                ViewWidthAnimator.getAnimator(ViewWidthAnimator.this).removeAllListeners();
            }
            @Override public void onAnimationCancel(Animator animation) {
                ViewWidthAnimator.getAnimator(ViewWidthAnimator.this).removeAllListeners();
            }
        });
        animator.start();
    }

    public void animateWidthWithInterpolator(final View view, int fromWidth, int toWidth, long duration,
            TimeInterpolator interpolator) {
        animator = ValueAnimator.ofInt(fromWidth, toWidth);

        animator.setInterpolator(interpolator);
        animator.setDuration(duration);

        animator.addUpdateListener(new AnimatorUpdateDispatcher(view, 14));

        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                ViewWidthAnimator.getAnimator(ViewWidthAnimator.this).removeAllListeners();
            }
            @Override public void onAnimationCancel(Animator animation) {
                ViewWidthAnimator.getAnimator(ViewWidthAnimator.this).removeAllListeners();
            }
        });

        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
