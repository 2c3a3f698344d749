/*
 * Seek bar with no thumb that draws a flat rounded track, with the progress drawn over it at the
 * same height and radius. Dragging is relative: the bar moves from where the current progress sits
 * by however far the finger travels, and it does not jump to the tapped spot. Touching down runs
 * two animators that grow the bar's height and corner radius; releasing shrinks them back. Each
 * animator writes trackHeight or cornerRadius and invalidates, so onDraw picks up the new size on
 * every frame.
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
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import anim.Interpolators;
import com.lab.salamandermusic.AppColors;

public class MusicSeekBar extends AppCompatSeekBar {
    private Paint trackPaint;   // 后景
    private Paint progressPaint; // 前景
    /**
     * Starts as a dp value; initPaints converts it, cornerRadius and activeHeight to pixels, while
     * activeCornerRadius is used as given.
     */
    private float cornerRadius = 5;
    private float trackHeight = 7;

    private float activeHeight = 15;
    private float activeCornerRadius = 40;

    /**
     * Set once movement passes touchSlop; at release it decides between ending a drag and
     * performing a click.
     */
    private boolean dragging = false;
    /**
     * Finger x and the pixel position of the progress at touch-down, which together give the drag
     * offset.
     */
    private float touchDownX;
    private float startProgressX;
    private int touchSlop;

    private ValueAnimator heightAnimator;
    private ValueAnimator radiusAnimator;

    public MusicSeekBar(Context context) {
        super(context);
        initPaints(context);
    }

    public MusicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public MusicSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private int dpToPx(Context context, float dp) {
        // Truncates toward zero: 7dp at density 2.75 gives 19.25, which becomes 19.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    private void initPaints(Context context) {
        // A max of 20000 gives fine steps; onDraw and onTouchEvent both scale by getMax.
        setMax(20000);
        // 后景（未播放部分）
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(ContextCompat.getColor(context, AppColors.seekBarTrack)); // 你可以换成你想要的颜色
        trackPaint.setStyle(Paint.Style.FILL);

        // 前景（进度）
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(0xCCFFFFFF);
        progressPaint.setStyle(Paint.Style.FILL);
        trackHeight = dpToPx(context, trackHeight);
        activeHeight = dpToPx(context, activeHeight);
        cornerRadius = dpToPx(context, cornerRadius);

        // 隐藏系统拇指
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
        // A slop of zero means any nonzero horizontal movement starts a drag.
        touchSlop = 0;
    }

    private void animateBars(boolean expand, int duration) {
        // Running animators are cancelled first so that two animations never write the same field
        // at once.
        if (heightAnimator != null && heightAnimator.isRunning()) {
            heightAnimator.cancel();
        }
        if (radiusAnimator != null && radiusAnimator.isRunning()) {
            radiusAnimator.cancel();
        }

        // The collapsed targets are recomputed from 7dp and 5dp, the same starting sizes set in
        // initPaints.
        float targetHeight = expand
                ? activeHeight
                : dpToPx(getContext(), 7);
        float targetRadius = expand
                ? activeCornerRadius
                : dpToPx(getContext(), 5);

        heightAnimator = ValueAnimator.ofFloat(trackHeight, targetHeight);
        heightAnimator.setDuration(duration);
        heightAnimator.setInterpolator(Interpolators.forPreset(2));
        heightAnimator.addUpdateListener(this::onHeightChanged);

        radiusAnimator = ValueAnimator.ofFloat(trackHeight, targetRadius);
        radiusAnimator.setDuration(duration);
        radiusAnimator.setInterpolator(Interpolators.forPreset(3));
        radiusAnimator.addUpdateListener(this::onRadiusChanged);

        heightAnimator.start();
        radiusAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerY = height / 2f;

        RectF trackRect = new RectF(
                0,
                centerY - trackHeight / 2,
                width,
                centerY + trackHeight / 2
        );
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);

        // For example, progress 5000 of 20000 on an 800 px wide view gives 200 px.
        float progressWidth = (float) getProgress() / getMax() * width;
        RectF progressRect = new RectF(
                0,
                centerY - trackHeight / 2,
                progressWidth,
                centerY + trackHeight / 2
        );
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        int paddingLeft = getPaddingLeft();
        int trackStartX = paddingLeft;
        int trackEndX = width - getPaddingRight();
        // At least 1, so the division that maps x back to progress never divides by zero.
        int trackWidth = Math.max(1, trackEndX - trackStartX);

        int action=event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN -> {
                float x = event.getX();
                animateBars(true, 250);
                dragging=false;
                touchDownX = x;

                // Pixel x of the current progress, the point the drag offsets from.
                startProgressX = (float) getProgress() / getMax() * trackWidth + trackStartX;
                // Keeps scrolling parents from taking over the gesture, and returning true keeps
                // the following events coming to this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                float x = event.getX();
                float dx = x - touchDownX;
                if (!dragging) {
                    if (Math.abs(dx) > touchSlop) {
                        dragging = true;
                        setPressed(true);
                    } else {
                        return true;
                    }
                }
                // With the track running from 16 to 816 and progress at 10000, startProgressX is
                // 416. A move of +100 gives 516, and (516 - 16) / 800 * 20000 gives 12500.
                float targetX = clamp(startProgressX + dx, trackStartX, trackEndX);
                int newProgress = Math.round((targetX - trackStartX) / trackWidth * getMax());
                // Setting progress only on a change skips redundant updates and redraws.
                if (newProgress != getProgress()) {
                    setProgress(newProgress);
                }
                return true;
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animateBars(false, 135); // 返回动画更快
                // A release with no drag counts as a tap, which is reported through performClick.
                if (dragging) {
                    setPressed(false);
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            }
        }
        return true;
    }

    private void onHeightChanged(ValueAnimator animation) {
        trackHeight = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void onRadiusChanged(ValueAnimator animation) {
        cornerRadius= (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Static entry point that passes an animator update to the given bar's private height handler.
     */
    public static void updateThumbPosition(MusicSeekBar bar, ValueAnimator animation) {
        bar.onHeightChanged(animation);
    }

    /**
     * Static entry point that passes an animator update to the given bar's private radius handler.
     */
    public static void dispatchRadiusChanged(MusicSeekBar bar, ValueAnimator animation) {
        bar.onRadiusChanged(animation);
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
