package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for material's search-bar fade-out update (a private lambda of the library, which the
 * first commit's dispatcher calls as kind 0): the child view is hidden.
 */
public final class WhyDidTheChickenCrossTheRoad_2 {
    private WhyDidTheChickenCrossTheRoad_2() {}

    public static void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(ValueAnimator animator, View view) {
        view.setAlpha(0f);
    }
}
