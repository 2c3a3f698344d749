/*
 * Frame handlers that cast the animated value to Integer and put it on a SeekBar.
 */
package com.lab.anim.framework;

import android.animation.ValueAnimator;
import android.widget.SeekBar;

/** Frame updates of SeekBarAnimatorListener: mode 0 moves the progress, others the secondary one. */
public final class SeekBarAnimations {

    private SeekBarAnimations() {}

    public static void applyPrimaryUpdate(SeekBar seekBar, ValueAnimator animation) {
        // Needs an ofInt animator; a Float value would throw ClassCastException here.
        seekBar.setProgress((Integer) animation.getAnimatedValue());
    }

    public static void applySecondaryUpdate(SeekBar seekBar, ValueAnimator animation) {
        seekBar.setSecondaryProgress((Integer) animation.getAnimatedValue());
    }
}
