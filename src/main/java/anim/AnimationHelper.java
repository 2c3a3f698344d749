/*
 * Singleton whose only method forwards a press scale to AnimatorManager's shared scale animator,
 * passing every argument through unchanged.
 */
package anim;

import android.view.View;
import android.view.animation.Interpolator;

import app.anim.AnimatorManager;

/** Press scaling of the rows and switches, run by AnimatorManager's scale animator. */
public final class AnimationHelper {

    public static final AnimationHelper INSTANCE = new AnimationHelper();

    private AnimationHelper() {}

    /**
     * The from, to, duration and interpolator values are not checked here, so their allowed ranges
     * are whatever the scale animator accepts.
     */
    public void scaleController(View view, float from, float to, int duration, Interpolator interpolator) {
        AnimatorManager.scaleAnimator.animateScale(view, from, to, duration, interpolator);
    }
}
