/*
 * Adapts a ValueAnimator to a SeekBar: on every animation frame it forwards the animator to one of
 * two static update routines in SeekBarAnimations, chosen by the mode fixed at construction.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.widget.SeekBar;

public final class SeekBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SeekBar mSeekBar;
    public final int mCallbackMode;

    public SeekBarAnimatorListener(SeekBar seekBar, int callbackMode) {
        this.mCallbackMode = callbackMode;
        this.mSeekBar = seekBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only mode 0 picks the primary routine; any other value, negative ones included, goes to
        // the secondary routine.
        switch (mCallbackMode) {
            case 0:
                SeekBarAnimations.applyPrimaryUpdate(mSeekBar, valueAnimator);
                break;
            default:
                SeekBarAnimations.applySecondaryUpdate(mSeekBar, valueAnimator);
                break;
        }
    }
}
