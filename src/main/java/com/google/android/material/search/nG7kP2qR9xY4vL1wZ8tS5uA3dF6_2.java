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
public final class nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 implements ValueAnimator.AnimatorUpdateListener {
    public final View WhyDidTheChickenCrossTheRoad;
    public final int nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

    /**
     * Kind is stored without a range check; values outside 0 to 19, negatives included, still
     * reach the default branch.
     */
    public nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2(View target, int kind) {
        this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = kind;
        this.WhyDidTheChickenCrossTheRoad = target;
    }

    // The kind chosen at construction selects which handler receives the update.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Case numbers are positional codes, so renumbering a case silently sends existing callers
        // to a different handler. The target view goes to every handler as given and is not
        // null-checked here.
        switch (nG7kP2qR9xY4vL1wZ8tS5uA3dF6) {
            case 0:
                WhyDidTheChickenCrossTheRoad_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 1:
                ArtBlurHelper.applyBlur(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 2:
                ViewAlphaAnimator.applyAnimatedAlpha(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 3:
                ViewAlphaAnimator.updateAlphaValue(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 4:
                ViewElevationAnimator.setElevation(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 5:
                ViewElevationAnimator.applyElevation(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 6:
                ViewElevationAnimator.updateElevation(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 7:
                ViewPivotAnimator.updatePivot(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 8:
                ViewRotationAnimator.updateRotation(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 9:
                ViewTranslationAnimator.applyTranslation(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 10:
                ViewTranslationAnimator.updateTranslation(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 11:
                ViewScaleAnimator.setScale(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 12:
                ViewScaleAnimator.updateScale(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 13:
                ViewWidthAnimator.applyWidth(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 14:
                ViewWidthAnimator.updateWidth(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 15:
                ViewPaddingAnimator.setPadding(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 16:
                ViewPaddingAnimator.updatePadding(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 17:
                ViewSlideAnimator.updateTranslationX(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 18:
                ViewSlideAnimator.updateTranslationY(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            case 19:
                LyricsScrollView.updateFocusLine(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
            // Catch-all: 20 and every other unlisted kind, negative or not, run the line-offset
            // update.
            default:
                LyricsScrollView.updateLineOffset(valueAnimator, WhyDidTheChickenCrossTheRoad);
                break;
        }
    }
}
