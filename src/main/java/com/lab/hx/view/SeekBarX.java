/*
 * Draws a seek bar entirely by itself, as a full-width rounded track with a rounded progress fill
 * from the left, both centred vertically. Progress runs from 0 to 20000 and starts at 10000. On
 * touch down, animateHeights starts two animators that write trackHeight and barRadius, and onDraw
 * reads both on each frame. Dragging is relative: the bar keeps the offset between the finger and
 * the progress position taken at touch down, instead of jumping to the finger. Up or cancel
 * animates back to the resting size, and a gesture that never passed the touch slop is handled as
 * a click.
 */
package com.lab.hx.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import app.anim2.InterpolatorPresets;
import com.lab.salamandermusic.R;

/**
 * Custom SeekBar with rounded style and animated tap behavior:
 * - Pressed: track grows to 20dp and the corner radius animates to 40px over 250ms.
 * - Released: returns to default values (7dp thickness, 5dp radius) over 135ms.
 * Uses expandAnimator for trackHeight and shrinkAnimator for barRadius.
 */
public class SeekBarX extends AppCompatSeekBar {
    private Paint trackPaint, progressPaint;
    private float barRadius = 5f;
    /**
     * These fields start as dp values, and init overwrites them with pixels.
     */
    private float trackHeight = 7f;
    private float activeHeight = 20f;
    private float pressedHeight = 40f;   // not converted from dp

    /**
     * Drag state for one gesture, reset on each ACTION_DOWN.
     */
    private boolean isDragging = false;
    private float downX = 0;
    private float downProgressX = 0;

    private int touchSlop;

    private ValueAnimator expandAnimator;
    private ValueAnimator shrinkAnimator;

    public SeekBarX(Context context) {
        super(context);
        init(context);
    }

    public SeekBarX(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBarX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The cast truncates, e.g. 7dp at density 2.625 gives 18.375, which becomes 18px.
     */
    private int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    private void init(Context context) {
        // The high max gives fine-grained progress from pixel-level drags.
        setMax(20000);
        setProgress(getMax() / 2);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.def));
        trackPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.seconddef));
        progressPaint.setStyle(Paint.Style.FILL);

        trackHeight = dpToPx(context, trackHeight);
        activeHeight = dpToPx(context, activeHeight);
        barRadius = dpToPx(context, barRadius);

        // Removing the thumb and background leaves onDraw as the only thing drawn.
        setThumb(null);
        setBackground(null);

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Cancelling any running animators first keeps two animators from writing the same field. The
     * new animation starts from the current, possibly mid-animation, track height.
     */
    private void animateHeights(boolean expand, int duration) {
        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }

        if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
            shrinkAnimator.cancel();
        }

        float fromHeight = trackHeight;
        // The release targets are rebuilt from 7dp and 5dp because trackHeight and barRadius have
        // been overwritten by animation.
        float toHeight = expand ? activeHeight : dpToPx(getContext(), 7f);
        float toRadius = expand ? pressedHeight : dpToPx(getContext(), 5f);

        expandAnimator = ValueAnimator.ofFloat(fromHeight, toHeight);
        expandAnimator.setDuration(duration);
        expandAnimator.setInterpolator(InterpolatorPresets.forPreset(2));
        expandAnimator.addUpdateListener(SeekBarX.this::onTrackHeightAnimated);

        // the radius animation also starts from the current track height
        shrinkAnimator = ValueAnimator.ofFloat(fromHeight, toRadius);
        shrinkAnimator.setDuration(duration);
        shrinkAnimator.setInterpolator(InterpolatorPresets.forPreset(3));
        shrinkAnimator.addUpdateListener(SeekBarX.this::onBarRadiusAnimated);

        expandAnimator.start();
        shrinkAnimator.start();
    }

    private void onTrackHeightAnimated(ValueAnimator anim) {
        float mappedTrackHeight = (float)anim.getAnimatedValue();
        trackHeight = mappedTrackHeight;
        invalidate();
    }

    /**
     * Static entry points that let code outside this class drive the same fields from its own
     * animators.
     */
    public static void onBarHeightUpdate(SeekBarX bar, ValueAnimator animation) {
        bar.onTrackHeightAnimated(animation);
    }

    public static void onBarRadiusUpdate(SeekBarX bar, ValueAnimator animation) {
        bar.onBarRadiusAnimated(animation);
    }

    private static float clamp(float value, float minimum, float maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    private void onBarRadiusAnimated(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        barRadius = value;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerY = height / 2f;

        float top = centerY - trackHeight / 2f;
        float bottom = centerY + trackHeight / 2f;

        RectF trackRect = new RectF(0, top, width, bottom);
        canvas.drawRoundRect(trackRect, barRadius, barRadius, trackPaint);

        int progress = getProgress();
        int max = getMax();
        // Example: progress 5000 of 20000 on a 400px-wide view puts the fill's right edge at
        // 100px.
        float progressRatio = (float) progress / max;
        float progressRight = progressRatio * width;

        RectF progressRect = new RectF(0, top, progressRight, bottom);
        canvas.drawRoundRect(progressRect, barRadius, barRadius, progressPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        int usableLeft = getPaddingLeft();
        int usableRight = width - getPaddingRight();
        // Kept at least 1, so the division in ACTION_MOVE never divides by zero when padding fills
        // the width.
        int usableWidth = Math.max(1, usableRight - usableLeft);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animateHeights(true, 250);

                isDragging = false;
                downX = event.getX();

                // The anchor for a relative drag, e.g. progress 10000 with left padding 0 and a
                // usable width of 1000 gives 500.
                float currentProgressX = usableLeft + ((float) getProgress() / getMax()) * usableWidth;
                this.downProgressX = currentProgressX;

                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);

                return true;

            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;

                // Movement within touchSlop changes nothing, so a slightly shaky tap still counts
                // as a click.
                if (!isDragging && Math.abs(deltaX) > touchSlop) {
                    isDragging = true;
                    setPressed(true);
                }

                if (isDragging) {
                    // Continuing the example, a deltaX of +100 gives targetX 600, a ratio of 0.6
                    // and progress 12000. The clamp keeps the value within 0 to max.
                    float targetX = downProgressX + deltaX;
                    targetX = clamp(targetX, usableLeft, usableRight);

                    float trackProgress = (targetX - usableLeft) / usableWidth;
                    int newProgress = Math.round(trackProgress * getMax());

                    if (newProgress != getProgress()) {
                        setProgress(newProgress);
                    }
                }

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The shrink runs on every release or cancel, whether or not a drag happened.
                animateHeights(false,135);

                if (isDragging) {
                    setPressed(false);
                } else {
                    performClick();
                }

                isDragging = false;

                return true;
        }

        // Consuming every event keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
