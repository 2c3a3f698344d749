/*
 * Casts each frame's value to Float and moves the view's pivot point along the diagonal where X
 * equals Y.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.view.View;

/** Pivot update for the search dispatcher's kind 7: both pivots follow the value. */
public final class ViewPivotAnimator {

    private ViewPivotAnimator() {}

    public static void updatePivot(ValueAnimator animation, View view) {
        float pivot = (Float) animation.getAnimatedValue();
        view.setPivotX(pivot);
        view.setPivotY(pivot);
    }
}
