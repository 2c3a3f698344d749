/*
 * Holds one shared static instance of each framework animator and gives callers a single place to
 * halt them: cancelAnimations maps AnimProperty values onto those instances and calls
 * cancelAnimation, stopAnimation or resetAnimation, whichever that animator exposes. Separately,
 * animateMargins drives a 0-to-1 ValueAnimator whose updates go to an AnimatorUpdateForwarder, and
 * updateMargins runs the same margin interpolation for a caller-owned ValueAnimator. All state
 * lives in the static fields, so every caller in the process shares the same animator objects.
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.lab.anim.framework.SeekBarAnimator;
import com.lab.anim.framework.SliderAnimator;
import com.lab.anim.framework.ViewAlphaAnimator;
import com.lab.anim.framework.ViewExtraAnimator;
import com.lab.anim.framework.ViewHeightAnimator;
import com.lab.anim.framework.ViewMarginAnimator;
import com.lab.anim.framework.ViewMoveAnimator;
import com.lab.anim.framework.ViewPointYAnimator;
import com.lab.anim.framework.ViewRotationAnimator;
import com.lab.anim.framework.ViewScaleAnimator;
import com.lab.anim.framework.ViewSlideAnimator;
import com.lab.anim.framework.ViewTranslationAnimator;
import com.lab.anim.framework.ViewTranslationZAnimator;
import com.lab.anim.framework.ViewWidthAnimator;

public class AnimatorManager {

    /**
     * Each field is public, static and non-final, so any code may replace it or set it to null;
     * that is why every use in cancelAnimations checks for null first.
     */
    public static ViewAlphaAnimator alphaAnimator = new ViewAlphaAnimator();
    public static ViewScaleAnimator scaleAnimator = new ViewScaleAnimator();
    public static ViewRotationAnimator rotationAnimator = new ViewRotationAnimator();
    public static ViewExtraAnimator extraAnimator = new ViewExtraAnimator();
    /**
     * Field names and types differ here: translationAnimator holds a ViewMoveAnimator and answers
     * to TRANSLATION, while translationTAnimator holds a ViewSlideAnimator and answers to
     * TRANSLATION_T.
     */
    public static ViewMoveAnimator translationAnimator = new ViewMoveAnimator();
    public static ViewSlideAnimator translationTAnimator = new ViewSlideAnimator();
    public static ViewWidthAnimator widthAnimator = new ViewWidthAnimator();
    public static ViewHeightAnimator heightAnimator = new ViewHeightAnimator();
    public static SliderAnimator sliderAnimator = new SliderAnimator();
    public static SeekBarAnimator seekBarAnimator = new SeekBarAnimator();
    public static ViewMarginAnimator marginAnimator = new ViewMarginAnimator();
    /**
     * pointXAnimator holds a ViewTranslationAnimator and answers to TRAN_X_POINT; pointYAnimator
     * answers to TRAN_Y_POINT.
     */
    public static ViewTranslationAnimator pointXAnimator = new ViewTranslationAnimator();
    public static ViewPointYAnimator pointYAnimator = new ViewPointYAnimator();
    public static ViewTranslationZAnimator translationZAnimator = new ViewTranslationZAnimator();

    /**
     * Unlike animateMargins, the parameters come as interleaved start/end pairs per side (left,
     * top, right, bottom).
     */
    private static void applyMargins(View target, int startL, int endL, int startT, int endT,
                              int startR, int endR, int startB, int endB, ValueAnimator anim) {
        // The fraction already has the animator's interpolator applied, so each margin follows the
        // chosen easing curve rather than elapsed time.
        float fraction = anim.getAnimatedFraction();
        // Precondition: the target's layout params must be MarginLayoutParams, otherwise this cast
        // throws ClassCastException; no instanceof check happens on this path.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        // Linear blend per side, truncated toward zero by the int cast: start 10, end 30, fraction
        // 0.25 gives 10 + 20 * 0.25 = 15; start 0, end 5, fraction 0.5 gives 2.5, stored as 2.
        lp.leftMargin = (int) (startL + (endL - startL) * fraction);
        lp.topMargin = (int) (startT + (endT - startT) * fraction);
        lp.rightMargin = (int) (startR + (endR - startR) * fraction);
        lp.bottomMargin = (int) (startB + (endB - startB) * fraction);
        // Setting the params back on the view is what makes it lay out again with the new margins;
        // editing lp alone would not re-measure the view.
        target.setLayoutParams(lp);
    }

    // No items cancels every animator; ALL cancels every animator except the rotation one.
    public static void cancelAnimations(AnimProperty... items) {
        // A null array, from an explicit null argument, is treated like calling with no arguments.
        if (items == null || items.length == 0) {
            if (alphaAnimator != null) {
                alphaAnimator.cancelAnimation();
            }
            if (scaleAnimator != null) {
                scaleAnimator.cancelAnimation();
            }
            if (rotationAnimator != null) {
                rotationAnimator.resetAnimation();
            }
            if (translationAnimator != null) {
                translationAnimator.stopAnimation();
            }
            if (translationTAnimator != null) {
                translationTAnimator.cancelAnimation();
            }
            if (widthAnimator != null) {
                widthAnimator.cancelAnimation();
            }
            if (heightAnimator != null) {
                heightAnimator.cancelAnimation();
            }
            if (sliderAnimator != null) {
                sliderAnimator.stopAnimation();
            }
            if (seekBarAnimator != null) {
                seekBarAnimator.stopAnimation();
            }
            if (marginAnimator != null) {
                marginAnimator.stopAnimation();
            }
            if (pointXAnimator != null) {
                pointXAnimator.cancelAnimation();
            }
            if (pointYAnimator != null) {
                pointYAnimator.stopAnimation();
            }
            if (translationZAnimator != null) {
                translationZAnimator.stopAnimation();
            }
            return;
        }

        // Items are handled in order, and a duplicate simply repeats the call; a null element
        // throws NullPointerException at the switch.
        for (AnimProperty item : items) {
            switch (item) {
                case ALPHA:
                    if (alphaAnimator != null) {
                        alphaAnimator.cancelAnimation();
                    }
                    break;

                case SCALE:
                    if (scaleAnimator != null) {
                        scaleAnimator.cancelAnimation();
                    }
                    break;

                // Rotation is the one animator handled with resetAnimation rather than a cancel or
                // stop call.
                case ROTATION:
                    if (rotationAnimator != null) {
                        rotationAnimator.resetAnimation();
                    }
                    break;

                case TRANSLATION:
                    if (translationAnimator != null) {
                        translationAnimator.stopAnimation();
                    }
                    break;

                case TRANSLATION_T:
                    if (translationTAnimator != null) {
                        translationTAnimator.cancelAnimation();
                    }
                    break;

                case WIDTH:
                    if (widthAnimator != null) {
                        widthAnimator.cancelAnimation();
                    }
                    break;

                case HEIGHT:
                    if (heightAnimator != null) {
                        heightAnimator.cancelAnimation();
                    }
                    break;

                case SLIDER:
                    if (sliderAnimator != null) {
                        sliderAnimator.stopAnimation();
                    }
                    break;

                case SEEKBAR:
                    if (seekBarAnimator != null) {
                        seekBarAnimator.stopAnimation();
                    }
                    break;

                case MARGIN:
                    if (marginAnimator != null) {
                        marginAnimator.stopAnimation();
                    }
                    break;

                case TRAN_X_POINT:
                    if (pointXAnimator != null) {
                        pointXAnimator.cancelAnimation();
                    }
                    break;

                case TRAN_Y_POINT:
                    if (pointYAnimator != null) {
                        pointYAnimator.stopAnimation();
                    }
                    break;

                case TRANSLATION_Z_ANIMATOR:
                    if (translationZAnimator != null) {
                        translationZAnimator.stopAnimation();
                    }
                    break;

                case ALL:
                    if (alphaAnimator != null) {
                        alphaAnimator.cancelAnimation();
                    }
                    if (scaleAnimator != null) {
                        scaleAnimator.cancelAnimation();
                    }
                    if (translationAnimator != null) {
                        translationAnimator.stopAnimation();
                    }
                    if (translationTAnimator != null) {
                        translationTAnimator.cancelAnimation();
                    }
                    if (widthAnimator != null) {
                        widthAnimator.cancelAnimation();
                    }
                    if (heightAnimator != null) {
                        heightAnimator.cancelAnimation();
                    }
                    if (sliderAnimator != null) {
                        sliderAnimator.stopAnimation();
                    }
                    if (seekBarAnimator != null) {
                        seekBarAnimator.stopAnimation();
                    }
                    if (marginAnimator != null) {
                        marginAnimator.stopAnimation();
                    }
                    if (pointXAnimator != null) {
                        pointXAnimator.cancelAnimation();
                    }
                    if (pointYAnimator != null) {
                        pointYAnimator.stopAnimation();
                    }
                    if (translationZAnimator != null) {
                        translationZAnimator.stopAnimation();
                    }
                    // Returning here ends the whole loop, so entries listed after ALL are never
                    // visited; a ROTATION placed after ALL is therefore not reset, while one
                    // placed before it is.
                    return;
                // Every constant has its own case, so no current value reaches this branch.
                default:
                    break;
            }
        }
    }

    /**
     * Each constant selects one static field in cancelAnimations; ALL selects none by itself and
     * stands for the group handled in its case.
     */
    public enum AnimProperty {
        ALPHA,
        SCALE,
        ROTATION,
        TRANSLATION,
        TRANSLATION_T,
        WIDTH,
        HEIGHT,
        SLIDER,
        SEEKBAR,
        MARGIN,
        TRAN_X_POINT,
        TRAN_Y_POINT,
        TRANSLATION_Z_ANIMATOR,
        ALL
    }

    public static void animateMargins(View v, int startL, int startT, int startR, int startB,
                               int endL, int endT, int endR, int endB, long dur, TimeInterpolator interp) {
        // Views whose params carry no margins are skipped silently, with no animator created.
        if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        // Animating 0 to 1 makes the animated value equal to the fraction, so the start and end
        // margins themselves need not be animator values.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(dur);
        // Android's ValueAnimator falls back to linear interpolation when this is null.
        anim.setInterpolator(interp);
        // The forwarder receives interleaved start/end pairs, while this method takes all four
        // starts followed by all four ends; keep the reordering in step if either signature
        // changes.
        anim.addUpdateListener(new AnimatorUpdateForwarder(v, startL, endL, startT, endT, startR, endR, startB, endB));
        // This animator is held in no field, so cancelAnimations cannot reach it; it runs until
        // its duration ends.
        anim.start();
    }

    /**
     * Takes interleaved start/end pairs with the view and animator last, and only forwards to
     * applyMargins, so the caller must ensure the view has MarginLayoutParams and must call this
     * from its own update listener on each frame.
     */
    public static void updateMargins(int startL,int endL,int startT,int endT,int startR,
                                     int endR,int startB,int endB, View target, ValueAnimator anim) {
        applyMargins(target, startL, endL, startT, endT, startR, endR, startB, endB, anim);
    }
}
