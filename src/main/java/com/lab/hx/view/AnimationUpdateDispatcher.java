/*
 * Forwards each animator frame to a static update method on the dialog it was built with. The
 * integer fixed at construction picks either the scale handler or the translation handler.
 */
package com.lab.hx.view;

import android.animation.ValueAnimator;

// Routes animation updates to one of the host's two update handlers, chosen by selector.
public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final BlurBottomSheetDialog host;
    public final int selector;

    public AnimationUpdateDispatcher(BlurBottomSheetDialog host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int selector = this.selector;
        BlurBottomSheetDialog host = this.host;
        // Only selector 0 reaches the scale handler; any other value, such as 1 or -1, takes the
        // translation path.
        switch (selector) {
            case 0: {
                BlurBottomSheetDialog.dispatchScaleUpdate(host, animator);
                return;
            }
            default: {
                BlurBottomSheetDialog.dispatchTranslationUpdate(host, animator);
                return;
            }
        }
    }
}
