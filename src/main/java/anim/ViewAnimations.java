/*
 * Maps each panel transition constant onto one of AnimatorManager's shared animators, or onto the
 * card corner animator, and forwards the call with its arguments unchanged. The constants hold no
 * state of their own. Which animator runs depends on both the constant and which of the three
 * methods is called, so a caller must pair each constant with its matching method.
 */
package anim;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.cardview.widget.CardView;

import com.lab.salamandermusic.AnimationHost;

import app.anim.AnimatorManager;

/** The panel transitions' names for the shared animators of AnimatorManager. */
public enum ViewAnimations {
    SCALE, PAGE_SLIDE, ALPHA, TRANSLATION_X, TRANSLATION_Y, CORNER_RADIUS;

    /** SCALE scales both axes; CORNER_RADIUS moves a card's corner radius. */
    public void animateTo(View view, float from, float to, int duration, Interpolator interpolator) {
        // Any constant other than CORNER_RADIUS falls through to the scale animator, PAGE_SLIDE
        // and ALPHA included.
        if (this == CORNER_RADIUS) {
            // The cast needs a CardView; passing any other View throws ClassCastException here.
            AnimationHost.Animators.cornerRadiusAnimator.animateCornerRadius((CardView) view, from, to, duration, interpolator);
        } else {
            AnimatorManager.scaleAnimator.animateScale(view, from, to, duration, interpolator);
        }
    }

    /** PAGE_SLIDE: slides to a multiple of the parent's width (ViewSlideAnimator). */
    public void slideTo(View view, float fromX, float parentWidths, long duration) {
        // The result does not depend on which constant the call is made on.
        AnimatorManager.translationTAnimator.animateToParentWidth(view, fromX, parentWidths, duration);
    }

    /** ALPHA fades; TRANSLATION_X and TRANSLATION_Y move along their axis. */
    public void animate(View view, float from, float to, int duration, Interpolator interpolator) {
        switch (this) {
            case ALPHA:
                AnimatorManager.alphaAnimator.animateAlpha(view, from, to, duration, interpolator);
                break;
            case TRANSLATION_X:
                AnimatorManager.pointXAnimator.animateTranslation(view, from, to, duration, interpolator);
                break;
            // Every constant except ALPHA and TRANSLATION_X takes this vertical branch, SCALE and
            // CORNER_RADIUS included.
            default:
                AnimatorManager.pointYAnimator.animateTranslation(view, from, to, duration, interpolator);
                break;
        }
    }
}
