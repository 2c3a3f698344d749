/*
 * Animates a TextView's letter spacing from its current value to an em value worked out from a dp
 * gap and the view's text size.
 */
package com.lab.hx.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.widget.TextView;

/** Animates a TextView's letter spacing to a gap of {@code spacingDp} dp between letters. */
public final class TextSpacingHelper {

    private TextSpacingHelper() {}

    public static void animateSpacing(TextView view, float spacingDp, int durationMs, TimeInterpolator interpolator) {
        // A null view is ignored and no animator is made.
        if (view == null) return;
        // Letter spacing is in ems, so the dp gap is divided by the text size in pixels.
        float target = spacingDp * view.getResources().getDisplayMetrics().density
                / Math.max(1f, view.getTextSize());
        // The animation starts from the current spacing, so a second call takes over from wherever
        // the view is.
        ValueAnimator animator = ValueAnimator.ofFloat(view.getLetterSpacing(), target);
        // Negative durations become 0.
        animator.setDuration(Math.max(0, durationMs));
        // Without an interpolator the ValueAnimator default is kept.
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> view.setLetterSpacing((float) a.getAnimatedValue()));
        animator.start();
    }
}
