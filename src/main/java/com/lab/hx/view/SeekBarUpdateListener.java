/*
 * Routes each animation frame to one of two static SeekBarX handlers chosen by kind: 0 goes to
 * onBarHeightUpdate and any other value to onBarRadiusUpdate.
 */
package com.lab.hx.view;

import android.animation.ValueAnimator;

public final class SeekBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final SeekBarX bar;

    public SeekBarUpdateListener(SeekBarX bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: SeekBarX.onBarHeightUpdate(bar, animation); break;
            default: SeekBarX.onBarRadiusUpdate(bar, animation); break;
        }
    }
}
