/*
 * Listener that sends each animation frame, together with a fixed set of margin and frame values,
 * to one of two static updateMargins methods. The two constructors take the same values, but in a
 * different order: putting the View first selects mode 0 and putting it last selects mode 1. Every
 * field is final and set once, so each frame passes the same captured values along with the
 * current animator.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import com.lab.anim.framework.FrameworkMarginAnimations;

public final class AnimatorUpdateForwarder
implements ValueAnimator.AnimatorUpdateListener {
    // 0 forwards updates to AnimatorManager, any other value to FrameworkMarginAnimations
    public final int mode;
    public final View targetView;
    public final int startLeft;
    public final int fromValue;
    public final int startTop;
    public final int startFrame;
    public final int endLeft;
    public final int offset;
    public final int endTop;
    public final int flags;

    public AnimatorUpdateForwarder(View targetView, int startLeft, int fromValue,
                                    int startTop, int startFrame, int endLeft,
                                    int offset, int endTop, int flags) {
        this.mode = 0;
        this.targetView = targetView;
        this.startLeft = startLeft;
        this.fromValue = fromValue;
        this.startTop = startTop;
        this.startFrame = startFrame;
        this.endLeft = endLeft;
        this.offset = offset;
        this.endTop = endTop;
        this.flags = flags;
    }

    /**
     * Differs from the other overload only in where the View goes; this order routes updates to
     * FrameworkMarginAnimations.
     */
    public AnimatorUpdateForwarder(int startLeft, int fromValue, int startTop,
                                    int startFrame, int endLeft, int offset,
                                    int endTop, int flags, View targetView) {
        this.mode = 1;
        this.startLeft = startLeft;
        this.fromValue = fromValue;
        this.startTop = startTop;
        this.startFrame = startFrame;
        this.endLeft = endLeft;
        this.offset = offset;
        this.endTop = endTop;
        this.flags = flags;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Both branches pass the fields in identical order, with the view and the live animator
        // last, so the two targets share a signature.
        if (mode == 0) {
            AnimatorManager.updateMargins(
                    startLeft, fromValue, startTop, startFrame,
                    endLeft, offset, endTop, flags,
                    targetView, animation);
        } else {
            FrameworkMarginAnimations.updateMargins(
                    startLeft, fromValue, startTop, startFrame,
                    endLeft, offset, endTop, flags,
                    targetView, animation);
        }
    }
}
