package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for material's search-bar fade-out update (a private lambda of the library, which the
 * first commit's dispatcher calls as kind 0): the child view is hidden.
 */
public final class SearchBarFadeOut {
    private SearchBarFadeOut() {}

    public static void onUpdate(ValueAnimator animator, View view) {
        view.setAlpha(0f);
    }
}
