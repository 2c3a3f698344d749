/*
 * One listener class serves many animations: each instance pairs a target view with an integer
 * kind. On every animation frame, the switch hands the animator and view to the matching static
 * handler, which reads getAnimatedValue and applies it. For example, ViewRotationAnimator
 * registers kind 8 and ViewScaleAnimator kind 12, so their frames reach updateRotation and
 * updateScale.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.lab.anim.framework.ViewAlphaAnimator;
import com.lab.anim.framework.ViewElevationAnimator;
import com.lab.anim.framework.ViewPaddingAnimator;
import com.lab.anim.framework.ViewPivotAnimator;
import com.lab.anim.framework.ViewRotationAnimator;
import com.lab.anim.framework.ViewScaleAnimator;
import com.lab.anim.framework.ViewSlideAnimator;
import com.lab.anim.framework.ViewTranslationAnimator;
import com.lab.anim.framework.ViewWidthAnimator;
import com.lab.hx.ArtBlurHelper;
import com.lab.salamandermusic.salamanderx.player.lyri.LyricsScrollView;

/**
 * Routes one animator's updates to a single static view handler; kind and target are final, so a
 * listener never switches handler after construction.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Referenced for as long as the animator keeps this listener, so the view stays reachable
     * until the listener is removed or the animator is dropped.
     */
    public final View target;
    public final int kind;

    /**
     * Kind is stored without a range check; values outside 0 to 19, negatives included, still
     * reach the default branch.
     */
    public AnimatorUpdateDispatcher(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind chosen at construction selects which handler receives the update.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Case numbers are positional codes, so renumbering a case silently sends existing callers
        // to a different handler. The target view goes to every handler as given and is not
        // null-checked here.
        switch (kind) {
            case 0:
                SearchBarFadeOut.onUpdate(valueAnimator, target);
                break;
            case 1:
                ArtBlurHelper.applyBlur(valueAnimator, target);
                break;
            case 2:
                ViewAlphaAnimator.applyAnimatedAlpha(valueAnimator, target);
                break;
            case 3:
                ViewAlphaAnimator.updateAlphaValue(valueAnimator, target);
                break;
            // Kinds 4, 5 and 6 all end in ViewElevationAnimator.setElevation. It casts the
            // animated value to Float, so the animator must be built with ofFloat or the cast
            // throws ClassCastException.
            case 4:
                ViewElevationAnimator.setElevation(valueAnimator, target);
                break;
            case 5:
                ViewElevationAnimator.applyElevation(valueAnimator, target);
                break;
            case 6:
                ViewElevationAnimator.updateElevation(valueAnimator, target);
                break;
            // Sets both pivotX and pivotY to one Float value, so 50f puts the pivot at 50, 50 in
            // the view's pixels.
            case 7:
                ViewPivotAnimator.updatePivot(valueAnimator, target);
                break;
            // Drives rotationX, which tilts the view about its horizontal axis.
            case 8:
                ViewRotationAnimator.updateRotation(valueAnimator, target);
                break;
            case 9:
                ViewTranslationAnimator.applyTranslation(valueAnimator, target);
                break;
            case 10:
                ViewTranslationAnimator.updateTranslation(valueAnimator, target);
                break;
            // Kinds 11 and 12 both scale X and Y equally, so an animated value of 0.5f halves the
            // view on both axes.
            case 11:
                ViewScaleAnimator.setScale(valueAnimator, target);
                break;
            case 12:
                ViewScaleAnimator.updateScale(valueAnimator, target);
                break;
            case 13:
                ViewWidthAnimator.applyWidth(valueAnimator, target);
                break;
            case 14:
                ViewWidthAnimator.updateWidth(valueAnimator, target);
                break;
            // Kinds 15 and 16 cast to Integer and need an ofInt animator; a value of 8 sets all
            // four paddings to 8 pixels.
            case 15:
                ViewPaddingAnimator.setPadding(valueAnimator, target);
                break;
            case 16:
                ViewPaddingAnimator.updatePadding(valueAnimator, target);
                break;
            case 17:
                ViewSlideAnimator.updateTranslationX(valueAnimator, target);
                break;
            case 18:
                ViewSlideAnimator.updateTranslationY(valueAnimator, target);
                break;
            case 19:
                LyricsScrollView.updateFocusLine(valueAnimator, target);
                break;
            // Catch-all: 20 and every other unlisted kind, negative or not, run the line-offset
            // update.
            default:
                LyricsScrollView.updateLineOffset(valueAnimator, target);
                break;
        }
    }
}
