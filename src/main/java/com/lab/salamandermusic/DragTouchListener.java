/*
 * Drives a vertical drag that morphs the screen between the state where the activity's panel is
 * hidden and the state where it is visible. Each touch first passes gate checks on the activity's
 * state and is then fed to the shared gesture detector. On down it records the raw start Y. On
 * move it stores the negated drag distance, reads the activity's progress ratio, and from it
 * resizes this view, sets the expand card's margins, fades and scales nearby views and moves the
 * art card. On up it expands, collapses or snaps back around a threshold of 600. Most state lives
 * in static fields and accessors on the activity.
 */
package com.lab.salamandermusic;

import display.DisplayUtils;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.StaticStepRunnable;

public class DragTouchListener implements View.OnTouchListener {

    private final MainLayoutActivity mainActivity;
    private final GestureDetector detector;
    /**
     * Raw screen Y of the last ACTION_DOWN. Raw coordinates keep the delta stable while this view
     * is itself resized during the drag.
     */
    private float touchStartY;

    public DragTouchListener(MainLayoutActivity activity, GestureDetector detector) {
        this.mainActivity = activity;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a morph is running, every event is consumed and ignored; only an up or cancel has
        // an effect, clearing the activity's busy flag.
        if (MainLayoutActivity.isMorphing(mainActivity)) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                MainLayoutActivity.clearBusyFlag(mainActivity);
            }
            return true;
        }
        // Consumes the event without any reaction in resumed or swiping state, so the detector
        // never sees these events either.
        if (MainLayoutActivity.isResumed(mainActivity) || MainLayoutActivity.isSwiping(mainActivity)) {
            return true;
        }

        // The detector receives every event that passes the gates, before the switch below acts on
        // it, so its gesture callbacks run alongside this drag logic.
        detector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what lets this view keep receiving the move and up
                // events of the same gesture.
                touchStartY = event.getRawY();
                // Before a drag starts with the panel visible, the art card's current translations
                // are saved through the activity.
                if (MainLayoutActivity.isPanelVisible(mainActivity) && !MainLayoutActivity.isExpanded && !MainLayoutActivity.autoPlay) {
                    MainLayoutActivity.setTranslationOffset(mainActivity, MainLayoutActivity.getArtCard(mainActivity).getTranslationX());
                    MainLayoutActivity.setDragOffset(mainActivity, MainLayoutActivity.getArtCard(mainActivity).getTranslationY());
                }
                return true;

            case MotionEvent.ACTION_MOVE:
                // The delta is positive when the finger moves down; it is negated, so an upward
                // drag is stored as a positive amount.
                float deltaFromDown = event.getRawY() - touchStartY;
                MainLayoutActivity.setTouchStartY(mainActivity, -deltaFromDown);
                if (!MainLayoutActivity.isPanelVisible(mainActivity) && !MainLayoutActivity.isExpanded && !MainLayoutActivity.autoPlay) {
                    // With the panel hidden, a negative ratio does nothing. The else-if below is
                    // reached only when the panel is visible, or when expanded or auto-play is
                    // set, which it then rejects.
                    if (MainLayoutActivity.getProgressRatio(mainActivity) >= 0) {

                        float effectiveDrag = MainLayoutActivity.getProgressRatio(mainActivity);
                        // The pull is 3.1 at ratio 0 and 3.1 / 2.5 = 1.24 at ratio 1000, so extra
                        // height grows ever more slowly: 1000 × 1.24 = 1240 px is added at that
                        // point.
                        float pull = 3.1f / (1f + 0.0015f * effectiveDrag); // Pull factor, shrinking as the drag grows

                        // Expanding height smoothly with effective drag
                        int newHeight = (int) (MainLayoutActivity.getCardHeight(mainActivity) + MainLayoutActivity.getProgressRatio(mainActivity) * pull);
                        ViewGroup.LayoutParams params = v.getLayoutParams();
                        params.height = newHeight;
                        v.setLayoutParams(params);
                        v.requestLayout();

                        // Margin adjustment for expand transition
                        float maxPull = 1.0f / pull;
                        // The first factor caps at ratio 700. The second rises from about 0.66 at
                        // ratio 0 (1/3.1 ≈ 0.32) toward 1. At ratio 700 the pull is about 1.51 and
                        // maxPull about 0.66, giving 1 − 0.34 × 0.5 ≈ 0.83.
                        float adjustFactor = Math.min(1f, (MainLayoutActivity.getProgressRatio(mainActivity) / 700f)) * (1f - (1f - maxPull) * 0.5f);

                        ViewGroup.LayoutParams expandParams = MainLayoutActivity.getExpandCard(mainActivity).getLayoutParams();
                        if (expandParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) expandParams;
                            float startMargin = (float) DisplayUtils.dpToPx(MainLayoutActivity.getExpandCard(mainActivity).getContext(), 16);
                            // Each margin moves from its own starting value toward 16 dp as
                            // adjustFactor goes from 0 to 1. Left starts from the expanded height,
                            // top from the collapsed height, right from the peek height and bottom
                            // from the saved index value.
                            marginParams.leftMargin = (int) (MainLayoutActivity.getExpandedHeight(mainActivity) - (MainLayoutActivity.getExpandedHeight(mainActivity) - startMargin) * adjustFactor);
                            marginParams.topMargin = (int) (MainLayoutActivity.getCollapsedHeight(mainActivity) - (MainLayoutActivity.getCollapsedHeight(mainActivity) - startMargin) * adjustFactor);
                            marginParams.rightMargin = (int) (MainLayoutActivity.getPeekHeight(mainActivity) - (MainLayoutActivity.getPeekHeight(mainActivity) - startMargin) * adjustFactor);
                            marginParams.bottomMargin = (int) (MainLayoutActivity.getSavedIndex(mainActivity) - (MainLayoutActivity.getSavedIndex(mainActivity) - startMargin) * adjustFactor);
                            MainLayoutActivity.getExpandCard(mainActivity).setLayoutParams(marginParams);
                        }

                        float progressFactor = MainLayoutActivity.getProgressRatio(mainActivity);

                        // Fade out the playlist card and fade in the artCard based on progressRatio
                        float fade = progressFactor / 20.0f;
                        // Squaring gives an ease-in: fade is 0.25 at ratio 10 and 1 at ratio 20,
                        // so this cross-fade completes within the first 20 units of the drag.
                        fade = fade * fade;
                        MainLayoutActivity.getPlaylistCard(mainActivity).setAlpha(1f - fade);
                        MainLayoutActivity.getArtCard(mainActivity).setAlpha(fade);
                        // Fade out the mini bar and background image
                        MainLayoutActivity.getMiniBar(mainActivity).setAlpha(1f - fade); // Fade out miniBar as fade increases
                        MainLayoutActivity.backgroundImage.setAlpha(1f - fade); // Fade out backgroundImage

                        float shadowAlpha = MainLayoutActivity.getProgressRatio(mainActivity) / 220.0f;
                        // Reaches full alpha at ratio 220; at ratio 110 it is 0.25.
                        shadowAlpha *= shadowAlpha; // Quadratic fade-in
                        MainLayoutActivity.getShadowContainer(mainActivity).setAlpha(shadowAlpha);
                        MainLayoutActivity.fluidShapes.setAlpha(shadowAlpha);
                        MainLayoutActivity.blurBackdrop.setAlpha(shadowAlpha);
                        float progressRatio = MainLayoutActivity.getProgressRatio(mainActivity) / 2000.0f;
                        float quadraticProgress = progressRatio * progressRatio; // Square the progression for stronger outward effect
                        // At ratio 1000 the blur frame and control card sit at 1 − 0.25 × 0.12 =
                        // 0.97 scale, and at ratio 2000 they sit at 0.88.
                        float outwardEffect = 1f - quadraticProgress * 0.12f; // Shrink slightly as the drag grows
                        MainLayoutActivity.getBlurFrame(mainActivity).setScaleX(outwardEffect);
                        MainLayoutActivity.getBlurFrame(mainActivity).setScaleY(outwardEffect);
                        MainLayoutActivity.getControlCard(mainActivity).setScaleX(outwardEffect);
                        MainLayoutActivity.getControlCard(mainActivity).setScaleY(outwardEffect);

                        if (MainLayoutActivity.getProgressRatio(mainActivity) <= 1500) { // Ensure transitions occur only within this range
                            // Enhanced transition for the artCard

                            float expandFactor = (MainLayoutActivity.getProgressRatio(mainActivity) / 1500.0f); // Adjusted for 1500 range

                            // Horizontal movement added over the drag
                            float dynamicMovement = (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 75);

                            float translateXLeft = (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), -105); // Base horizontal offset
                            float translateXRight = (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), -220); // Base vertical offset

                            // Both base offsets are negative, so the card starts up and to the
                            // left. By ratio 1500 it has moved 75 dp right and 130 dp down. At
                            // ratio 750 (factor 0.5) it is at −67.5 dp horizontally and −155 dp
                            // vertically.
                            float translationX = translateXLeft + dynamicMovement * expandFactor;

                            float translationY = translateXRight + (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 130) * expandFactor;

                            // The radius falls from 60 dp at ratio 0 to 15 dp at ratio 1500.
                            float cornerRadius = (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 60) + (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), -45) * expandFactor; // Dynamic rounding of corners

                            // Gradual growth of the card
                            float scaleFactor = 0.18f + 0.6f * expandFactor;

                            // Apply transitions
                            MainLayoutActivity.getArtCard(mainActivity).setTranslationX(translationX);
                            MainLayoutActivity.getArtCard(mainActivity).setTranslationY(translationY);
                            MainLayoutActivity.getArtCard(mainActivity).setRadius(cornerRadius);
                            // Scale grows from 0.18 at ratio 0 to 0.78 at ratio 1500. Past 1500
                            // the card keeps whatever values the last in-range move gave it.
                            MainLayoutActivity.getArtCard(mainActivity).setScaleX(scaleFactor);
                            MainLayoutActivity.getArtCard(mainActivity).setScaleY(scaleFactor);
                        }

                    }
                } else if (!MainLayoutActivity.isExpanded && !MainLayoutActivity.autoPlay && MainLayoutActivity.getProgressRatio(mainActivity) < 0) {
                    // The ratio is negative here, so its magnitude serves as the drag distance.
                    float dragDistance = Math.abs(MainLayoutActivity.getProgressRatio(mainActivity));

                    // The pull starts at 1.65 and softens with distance. At distance 1000 it is
                    // 1.65 / 1.3 ≈ 1.27, so the view is about 1269 px shorter than the window
                    // height, floored by the line below.
                    float pull = 1.65f / (1f + 0.0003f * dragDistance);

                    // Compute new card height, never below cardHeight
                    int newHeight = (int) (MainLayoutActivity.getWindowHeight(mainActivity) - (dragDistance * pull));
                    newHeight = Math.max(newHeight, MainLayoutActivity.getCardHeight(mainActivity)); // Ensure it doesn't shrink below the dynamic card height

                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.height = newHeight;
                    v.setLayoutParams(params);
                    v.requestLayout();

                    // Adjust margins dynamically
                    float maxPull = 1.0f / pull;
                    // Same shape as the other branch, but the second factor starts near 0.80 at
                    // distance 0, since 1/1.65 ≈ 0.61.
                    float adjustFactor = Math.min(1f, dragDistance / 700f) * (1f - (1f - maxPull) * 0.5f); // Adjustment factor for margins

                    ViewGroup.LayoutParams expandParams = MainLayoutActivity.getExpandCard(mainActivity).getLayoutParams();
                    if (expandParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) expandParams;
                        float startMargin = 0;
                        float targetMargin = (float) DisplayUtils.dpToPx(MainLayoutActivity.getExpandCard(mainActivity).getContext(), 16);
                        // Unlike the other branch, all four margins grow from 0 toward 16 dp as
                        // adjustFactor rises.
                        marginParams.leftMargin = (int) (startMargin + (targetMargin * adjustFactor));
                        marginParams.topMargin = (int) (startMargin + (targetMargin * adjustFactor));
                        marginParams.rightMargin = (int) (startMargin + (targetMargin * adjustFactor));
                        marginParams.bottomMargin = (int) (startMargin + (targetMargin * adjustFactor));
                        MainLayoutActivity.getExpandCard(mainActivity).setLayoutParams(marginParams);
                    }

                    // Handle artCard transitions (dynamic enhancements)
                    if (dragDistance <= 2000) { // Ensure transitions occur only within this range
                        // Enhanced transition for the artCard
                        float expandFactor = dragDistance / 2000.0f; // Normalize progress in the range 0 to 2000

                        float pinchedWaist = (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 15);
                        // Starting from the stored drag-start position, the card moves up to 110
                        // dp left and 180 dp up over a distance of 2000. Over the same distance
                        // its corners round from 15 dp to 40 dp and its scale drops from 1 to
                        // 0.25.
                        float translationX = MainLayoutActivity.getDragStartX(mainActivity) - (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 110) * expandFactor;

                        float translationY = MainLayoutActivity.getDragOffsetY(mainActivity) - (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 180) * expandFactor;

                        // Gradual rounding of corners
                        float cornerRadius = pinchedWaist + (float) DisplayUtils.dpToPx(MainLayoutActivity.getArtCard(mainActivity).getContext(), 25) * expandFactor; // Morph corners dynamically

                        // Gradual width pinch
                        float scaleFactor = 1.0f - (0.75f * expandFactor); // Gradually shrink the card

                        // Apply transitions
                        MainLayoutActivity.getArtCard(mainActivity).setTranslationX(translationX);
                        MainLayoutActivity.getArtCard(mainActivity).setTranslationY(translationY);
                        MainLayoutActivity.getArtCard(mainActivity).setRadius(cornerRadius);
                        MainLayoutActivity.getArtCard(mainActivity).setScaleX(scaleFactor);
                        MainLayoutActivity.getArtCard(mainActivity).setScaleY(scaleFactor);
                    }
                    // Update listContainer and emptyContainer transparency based on progressRatio
                    float transparencyFactor = MainLayoutActivity.getProgressRatio(mainActivity) / 300.0f;
                    transparencyFactor = transparencyFactor * transparencyFactor; // Smoother easing interpolation
                    float localAlpha = 1.0f - transparencyFactor; // Adjust transparency alpha to become transparent gradually
                    MainLayoutActivity.getListContainer(mainActivity).setAlpha(localAlpha);
                    MainLayoutActivity.getEmptyContainer(mainActivity).setAlpha(localAlpha);

                    float progressRatioForOutwardEffect = MainLayoutActivity.getProgressRatio(mainActivity) / 2000f;
                    float quadraticProgressOutward = progressRatioForOutwardEffect * progressRatioForOutwardEffect; // Apply quadratic progression curve for smoother outward scaling
                    // Squaring again drops the sign, so scale is 0.88 at distance 0 and returns to
                    // 1 at distance 2000. At distance 0 it matches the 0.88 the other branch
                    // reaches at ratio 2000.
                    float outwardEffectDescending = quadraticProgressOutward * 0.12f + 0.88f; // Grow back towards full scale
                    MainLayoutActivity.getBlurFrame(mainActivity).setScaleX(outwardEffectDescending);
                    MainLayoutActivity.getBlurFrame(mainActivity).setScaleY(outwardEffectDescending);
                    MainLayoutActivity.getControlCard(mainActivity).setScaleX(outwardEffectDescending);
                    MainLayoutActivity.getControlCard(mainActivity).setScaleY(outwardEffectDescending);
                    return true;
                }
                return true;

            case MotionEvent.ACTION_UP:
                // On every release the shapes' base animation duration is set to 700, and a step
                // runnable is posted to run once that much time has passed.
                MainLayoutActivity.fluidShapes.setBaseAnimationDuration(700);
                MainLayoutActivity.getHandler(mainActivity).postDelayed(new StaticStepRunnable(11), 700);
                // No decision is made while compact, expanded or auto-play is set. A ratio above
                // 600 with the panel hidden expands. A ratio below −600 with the panel visible
                // triggers a refresh and re-enables blur. Anything else returns to the current
                // state: a visible panel is expanded again and a hidden one refreshed.
                if (!MainLayoutActivity.isCompact(mainActivity) && !MainLayoutActivity.isExpanded && !MainLayoutActivity.autoPlay) {

                    if (!MainLayoutActivity.isPanelVisible(mainActivity) && MainLayoutActivity.getProgressRatio(mainActivity) > 600) {
                        MainLayoutActivity.setTouching(mainActivity, true);
                        mainActivity.animateExpand();
                        MainLayoutActivity.getBlurBackground(mainActivity).setBlurEnabled(false);
                    } else if (MainLayoutActivity.isPanelVisible(mainActivity) && MainLayoutActivity.getProgressRatio(mainActivity) < -600) {
                        MainLayoutActivity.setTouching(mainActivity, false);
                        MainLayoutActivity.triggerRefresh(mainActivity);
                        MainLayoutActivity.getBlurBackground(mainActivity).setBlurEnabled(true);
                    } else {
                        if (MainLayoutActivity.isPanelVisible(mainActivity)) {
                            mainActivity.animateExpand();
                        } else {
                            MainLayoutActivity.triggerRefresh(mainActivity);
                        }
                    }
                }

                // When the activity is not resumed, the seeking flag is set after release and
                // cleared 500 ms later by resetSeeking on the handler.
                if (!MainLayoutActivity.isResumed(mainActivity)) {
                    MainLayoutActivity.setSeeking2(mainActivity, true);

                    // Reset after 500ms delay
                    MainLayoutActivity.getHandler(mainActivity).postDelayed(() -> resetSeeking(), 500);
                    return true;
                }

                return true;

            case MotionEvent.ACTION_CANCEL:
                // Cancel is consumed without undoing any of the visual changes made during the
                // drag.
                return true;
        }
        // Reached only by actions the switch does not list; returning false leaves them to the
        // view.
        return false;
    }

    private void resetSeeking() {
        // Reset the seeking state
        MainLayoutActivity.setSeeking2(mainActivity, false);
    }

    // Constants for slow animation.
    private static final long SLOW_BASE_ANIMATION_DURATION_MS = 35000L; // 35 seconds

    /**
     * Sets a 35 s base duration on the shapes, in contrast to the 700 the release handler sets.
     */
    private static void setSlowAnimation() {
        MainLayoutActivity.fluidShapes.setBaseAnimationDuration(SLOW_BASE_ANIMATION_DURATION_MS);
    }

    public static void applySlowAnimation() {
        setSlowAnimation();
    }
}
