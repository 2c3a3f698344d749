/*
 * Groups static forwarders by animation kind, each nested class handing its arguments unchanged to
 * one of AnimatorManager's shared animators. ScaleAnimator takes one extra step, going through
 * AnimationHelper's singleton, but ends at the same scale animator. No state is kept: every nested
 * class has only a private constructor and static methods.
 */
package anim;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.Interpolator;

import app.anim.AnimatorManager;

/** The search and play buttons' names for AnimatorManager's shared animators. */
public final class ViewAnimators {

    private ViewAnimators() {}

    public static final class SizeController {
        private SizeController() {}

        /**
         * Uses the width animator's default curve; animateWidthTo is the variant that takes an
         * explicit interpolator.
         */
        public static void animateWidth(View view, int fromWidth, int toWidth, long duration) {
            AnimatorManager.widthAnimator.animateWidth(view, fromWidth, toWidth, duration);
        }

        public static void animateWidthTo(View view, int fromWidth, int toWidth, long duration, TimeInterpolator interpolator) {
            AnimatorManager.widthAnimator.animateWidthWithInterpolator(view, fromWidth, toWidth, duration, interpolator);
        }
    }

    public static final class HeightAnimator {
        private HeightAnimator() {}

        public static void animateHeight(View view, int fromHeight, int toHeight, long duration) {
            AnimatorManager.heightAnimator.animateHeight(view, fromHeight, toHeight, duration);
        }
    }

    public static final class ScaleAnimator {
        private ScaleAnimator() {}

        /**
         * Reaches AnimatorManager.scaleAnimator through AnimationHelper rather than directly, with
         * the same effect.
         */
        public static void scaleController(View view, float from, float to, int duration, Interpolator interpolator) {
            AnimationHelper.INSTANCE.scaleController(view, from, to, duration, interpolator);
        }
    }

    public static final class TranslationAnimator {
        private TranslationAnimator() {}

        /** Slides to a multiple of the parent's width (ViewSlideAnimator). */
        public static void translateTo(View view, float fromX, float parentWidths, long duration) {
            AnimatorManager.translationTAnimator.animateToParentWidth(view, fromX, parentWidths, duration);
        }
    }
}
