/*
 * Groups the animator objects the activity calls under nested classes. Most fields copy references
 * to the shared instances in AnimatorManager, so animations started through any name act on the
 * same objects. Animators also creates one CornerRadiusAnimator, which Controllers and
 * CornerAnimator then share. Controllers and AnimationControllers read their fields from
 * Animators, so touching them loads Animators first.
 */
package com.lab.salamandermusic;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.cardview.widget.CardView;

import com.lab.anim.framework.CornerRadiusAnimator;
import com.lab.anim.framework.ViewAlphaAnimator;
import com.lab.anim.framework.ViewHeightAnimator;
import com.lab.anim.framework.ViewPointYAnimator;
import com.lab.anim.framework.ViewRotationAnimator;
import com.lab.anim.framework.ViewScaleAnimator;
import com.lab.anim.framework.ViewTranslationAnimator;
import com.lab.anim.framework.ViewTranslationYAnimator;
import com.lab.anim.framework.ViewWidthAnimator;

import app.anim.AnimatorManager;

/** The activity's names for the shared animators of app.anim.AnimatorManager. */
public final class AnimationHost {

    private AnimationHost() {}

    /**
     * Each field copies the AnimatorManager reference once, when Animators is first loaded, and is
     * not updated after that.
     */
    public static final class Animators {
        private Animators() {}

        /**
         * This is the same object as Controllers.frameAnimator, so a stop through either name
         * reaches both.
         */
        public static final ViewAlphaAnimator frameAnimator = AnimatorManager.alphaAnimator;
        public static final ViewHeightAnimator heightAnimator = AnimatorManager.heightAnimator;
        /**
         * rotateHelper is AnimatorManager's pointXAnimator, typed here as ViewTranslationAnimator.
         */
        public static final ViewTranslationAnimator rotateHelper = AnimatorManager.pointXAnimator;
        public static final ViewPointYAnimator verticalTranslator = AnimatorManager.pointYAnimator;
        /**
         * This is the same pointYAnimator object that verticalTranslator holds, read here through
         * a second type, so work through one name affects the other.
         */
        public static final ViewTranslationYAnimator translationYAnimator = AnimatorManager.pointYAnimator;
        public static final ViewRotationAnimator rotationController = AnimatorManager.rotationAnimator;
        public static final ViewScaleAnimator scaleAnimator = AnimatorManager.scaleAnimator;
        public static final ViewWidthAnimator sizeController = AnimatorManager.widthAnimator;
        /**
         * The only corner animator in this class; it is created here, not taken from
         * AnimatorManager, and CornerAnimator works through it.
         */
        public static final CornerRadiusAnimator cornerRadiusAnimator = new CornerRadiusAnimator();

        /**
         * Passes every margin and the duration and interpolator straight to AnimatorManager.
         */
        public static void animateMargins(View v, int startL, int startT, int startR, int startB,
                                          int endL, int endT, int endR, int endB, long dur, TimeInterpolator interp) {
            AnimatorManager.animateMargins(v, startL, startT, startR, startB, endL, endT, endR, endB, dur, interp);
        }
    }

    /**
     * Every field but cornerAnimator is the same object as its Animators counterpart.
     */
    public static final class Controllers {
        private Controllers() {}

        public static final ViewAlphaAnimator frameAnimator = Animators.frameAnimator;
        public static final ViewHeightAnimator heightAnimator = Animators.heightAnimator;
        public static final ViewTranslationAnimator rotateHelper = Animators.rotateHelper;
        public static final ViewTranslationYAnimator translationYAnimator = Animators.translationYAnimator;
        public static final ViewScaleAnimator scaleAnimator = Animators.scaleAnimator;
        /**
         * Each CornerAnimator works through the one Animators.cornerRadiusAnimator, so this
         * instance holds no state of its own.
         */
        public static final CornerAnimator cornerAnimator = new CornerAnimator();
    }

    public static final class AnimationControllers {
        private AnimationControllers() {}

        /**
         * roomAnimator is the shared scaleAnimator under another name.
         */
        public static final ViewScaleAnimator roomAnimator = Animators.scaleAnimator;
        public static final SlideController scaleController = new SlideController();
    }

    public static final class CornerAnimator {
        public void animateCorner(CardView card, float from, float to, int duration, Interpolator interpolator) {
            // All corner animations go through the one shared animator, whichever CornerAnimator
            // starts them.
            Animators.cornerRadiusAnimator.animateCornerRadius(card, from, to, duration, interpolator);
        }
    }

    /** Slides a view to a multiple of its parent's width (ViewSlideAnimator). */
    public static final class SlideController {
        public void animateX(View view, float fromX, float parentWidths, long duration) {
            // The work is AnimatorManager.translationTAnimator's, a single instance shared by
            // every SlideController.
            AnimatorManager.translationTAnimator.animateToParentWidth(view, fromX, parentWidths, duration);
        }
    }
}
