/*
 * Draws ten side-by-side vertical equalizer sliders and lets one of them be dragged at a time.
 * Each band stores a fraction from 0 to 1 that maps linearly to a gain from -15 to +15 dB. A touch
 * down picks the band under the finger. Each move shifts that band's value by the vertical finger
 * travel divided by the track height. Release stores the final value and reports the band,
 * fraction and gain to the listener. setBandGain and setBandValue only redraw and never notify,
 * and layout, drawing and hit testing share the same dp-derived pixel sizes.
 */
package com.lab.hx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VerticalSeekBarGroup extends View {
    private static final int BAND_COUNT = 10;
    private static final int BAND_WIDTH_DP = 30;
    private static final int TRACK_HEIGHT_DP = 250;
    private static final int BAND_SPACING_DP = 5;
    /**
     * Passed to util.Smoothing.smooth on each drag step; its result is what is shown while
     * dragging.
     */
    private static final float SMOOTHING_FACTOR = 0.32f;
    private static final float MIN_GAIN_DB = -15f;
    private static final float MAX_GAIN_DB = 15f;

    /**
     * One label per band, in order, drawn under each track; onDraw skips any band beyond this
     * array's length.
     */
    private static final String[] FREQUENCY_LABELS = {
            "↙31Hz",
            "63Hz",
            "125Hz",
            "250Hz",
            "0.5k",
            "1k",
            "2k",
            "4k",
            "8k",
            "16k↗"
    };

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Per-band fractions from 0 to 1, each starting at 0.5, which valueToGain turns into 0 dB.
     */
    private final List<Float> bandValues = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private final RectF fillRect = new RectF();

    /**
     * -1 means no drag is in progress; updateDrag and releaseBand return early in that state.
     */
    private int activeBand = -1;
    /**
     * Y of the previous touch event, so each move applies only the travel since the last one.
     */
    private float touchY;
    /**
     * The clamped finger position as a fraction; this is what releaseBand commits.
     */
    private float smoothedValue;
    /**
     * The smoothed value that is shown and stored for the active band during a drag.
     */
    private float targetValue;
    private OnProgressChangeListener progressListener;
    private int bandWidth;
    private int trackHeight;
    private int bandSpacing;
    private Context appContext;

    public VerticalSeekBarGroup(Context context) {
        this(context, null);
    }

    public VerticalSeekBarGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context;
        initPaints();
    }

    private void selectBandAt(float touchX, float touchY) {
        activeBand = -1;

        for (int i = 0; i < BAND_COUNT; i++) {
            // Bands sit at a pitch of band width plus spacing; at density 2 (60 px wide, 10 px
            // gap) band 1 covers x 70 to 130, and a touch in a gap selects nothing.
            float left = i * (bandWidth + bandSpacing);
            float right = left + bandWidth;

            if (touchX >= left && touchX <= right) {
                activeBand = i;
                this.touchY = touchY;

                // Both drag values start from the stored value, so the first move continues from
                // the band's current level.
                smoothedValue = targetValue = bandValues.get(i);
                return;
            }
        }
    }

    private void initPaints() {
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        10,
                        getResources().getDisplayMetrics()
                )
        );
        labelPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint.setColor(Color.GRAY);
        valuePaint.setTextSize(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12,
                        getResources().getDisplayMetrics()
                )
        );
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAlpha(128);

        // Dimensions are truncated to whole pixels here and then reused by layout, drawing and hit
        // testing.
        bandWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BAND_WIDTH_DP,
                getResources().getDisplayMetrics()
        );

        trackHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                TRACK_HEIGHT_DP,
                getResources().getDisplayMetrics()
        );

        bandSpacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                BAND_SPACING_DP,
                getResources().getDisplayMetrics()
        );

        for (int i = 0; i < BAND_COUNT; i++) {
            bandValues.add(0.5f);
        }
        trackPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStyle(Paint.Style.FILL);
        int colorTop = ContextCompat.getColor(getContext(), android.R.color.holo_red_dark);
        int colorBottom = ContextCompat.getColor(getContext(), android.R.color.holo_purple);
        // The gradient spans y 0 to trackHeight in view coordinates with clamped ends, so its
        // colours do not move with each band's fill height.
        fillPaint.setShader(new LinearGradient(
                0,                // start x
                0,                // start y
                0,                // end x
                trackHeight,      // end y
                colorTop,         // top color
                colorBottom,      // bottom color
                Shader.TileMode.CLAMP
        ));
    }

    private void updateDrag(float touchY) {
        if (activeBand == -1 || activeBand >= bandValues.size()) {
            return;
        }

        // Screen y grows downward, so moving the finger up gives a positive delta that raises the
        // value.
        float deltaY = this.touchY - touchY;
        this.touchY = touchY;

        // Travel is scaled by the track height and clamped: with a 500 px track, moving 50 px up
        // from 0.5 gives 0.6, and any move past either end stops at 0 or 1.
        float newValue = Math.max(0, Math.min(1,
                smoothedValue + (deltaY / trackHeight)));
        smoothedValue = newValue;

        // The clamped position and the previous shown value go through util.Smoothing.smooth, and
        // its result becomes the band's stored value.
        targetValue = util.Smoothing.smooth(
                smoothedValue,
                targetValue,
                SMOOTHING_FACTOR,
                targetValue
        );

        bandValues.set(activeBand, targetValue);
        invalidate();
    }

    private float gainToFraction(float gain) {
        // Inverse of valueToGain: 6 dB gives (6 + 15) / 30 = 0.7.
        return (gain - MIN_GAIN_DB) / (MAX_GAIN_DB - MIN_GAIN_DB);
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    private float valueToGain(float value) {
        // Linear map: 0 gives -15 dB, 0.5 gives 0 dB and 0.7 gives 6 dB.
        return MIN_GAIN_DB + (value * (MAX_GAIN_DB - MIN_GAIN_DB));
    }

    private void releaseBand() {
        if (activeBand == -1 || activeBand >= bandValues.size()) {
            return;
        }

        // Commits the clamped finger position rather than the smoothed one, so the band ends where
        // the finger stopped.
        bandValues.set(activeBand, smoothedValue);
        invalidate();

        if (progressListener != null) {
            float gain = valueToGain(smoothedValue);

            // Only release notifies, once per gesture, with the band index, the fraction and the
            // same value in dB.
            progressListener.onProgressChanged(
                    activeBand,
                    smoothedValue,
                    gain
            );
        }

        // Ends the drag, so later moves are ignored until a new touch down selects a band.
        activeBand = -1;
    }

    public void setBandGain(int band, float gainDb) {
        if (band < 0 || band >= bandValues.size()) {
            return;
        }

        // Out-of-range gains are clamped, so 20 dB stores 1.0 instead of failing.
        gainDb = Math.max(
                MIN_GAIN_DB,
                Math.min(MAX_GAIN_DB, gainDb)
        );

        float value = gainToFraction(gainDb);
        bandValues.set(band, value);
        invalidate();
    }

    public float getBandValue(int band) {
        if (band < 0 || band >= bandValues.size()) {
            // An out-of-range band returns 0, the same value a band at the bottom has.
            return 0;
        }

        return bandValues.get(band);
    }

    public void setGradientColors(int startColor, int endColor) {
        // fillPaint is a public, non-final field, so this check skips the update if it has been
        // set to null.
        if (fillPaint != null) {
            fillPaint.setShader(new LinearGradient(
                    0,                // start x
                    0,                // start y
                    0,                // end x
                    trackHeight,      // end y
                    startColor,         // top color
                    endColor,      // bottom color
                    Shader.TileMode.CLAMP
            ));
            invalidate();
        }
    }

    public float getBandGain(int band) {
        if (band < 0 || band >= bandValues.size()) {
            // An out-of-range band returns 0, the same result as a band set to 0 dB.
            return 0;
        }

        return valueToGain(bandValues.get(band));
    }

    public void setBandValue(int band, float value) {
        if (band < 0 || band >= bandValues.size()) {
            return;
        }

        value = Math.max(0, Math.min(1, value));
        bandValues.set(band, value);

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The top padding leaves room for the value text drawn above each track.
        final int fillPadding = dpToPx(24);

        for (int i = 0; i < BAND_COUNT; i++) {
            float left = i * (bandWidth + bandSpacing);
            float right = left + bandWidth;
            float centerX = left + bandWidth / 2f;

            // The dragged band draws its live smoothed value; the others draw their stored value.
            float value = (i == activeBand)
                    ? targetValue
                    : bandValues.get(i);

            float gainDb = valueToGain(value);

            trackPaint.setColor(0x11000000);
            trackRect.set(left, fillPadding, right, fillPadding + trackHeight);
            canvas.drawRoundRect(trackRect, 8, 8, trackPaint);

            // The fill rises from the track bottom: with 48 px padding, a 500 px track and value
            // 0.7, it spans y 198 to 548.
            float fillTop = fillPadding + trackHeight - (trackHeight * value);

            fillRect.set(
                    left,
                    fillTop,
                    right,
                    fillPadding + trackHeight
            );

            canvas.drawRoundRect(fillRect, 6, 6, fillPaint);

            // Formatting uses the default locale, so the decimal separator may be a comma.
            String valueText = String.format(
                    Locale.getDefault(),
                    "%.1f",
                    gainDb
            );

            // The value text's baseline sits 8 dp above the track top.
            canvas.drawText(
                    valueText,
                    centerX,
                    fillPadding - dpToPx(8),
                    valuePaint
            );

            if (i < FREQUENCY_LABELS.length) {
                // The label's baseline sits one text size plus 12 dp below the track bottom.
                canvas.drawText(
                        FREQUENCY_LABELS[i],
                        centerX,
                        fillPadding + trackHeight
                                + labelPaint.getTextSize()
                                + dpToPx(12),
                        labelPaint
                );
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Total width is ten bands and nine gaps; at density 1 that is 10 × 30 + 9 × 5 = 345 px.
        int width = (bandWidth + bandSpacing) * BAND_COUNT - bandSpacing;

        // Height stacks the 24 dp top padding, the track, the label text height including descent
        // (rounded up) and a 12 dp margin.
        int height = dpToPx(24)
                + trackHeight
                + (int) Math.ceil(labelPaint.getTextSize() + labelPaint.descent())
                + dpToPx(12);

        // resolveSize keeps this size unless the parent's spec forces an exact or smaller one.
        setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec)
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float touchX = event.getX();
        float touchY = event.getY();

        // Requested on every event, so a scrolling parent does not take over a vertical drag.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is needed to receive the later moves and the up; a down
                // in a gap still claims the gesture but leaves no band active.
                selectBandAt(touchX, touchY);
                return true;

            case MotionEvent.ACTION_MOVE:
                updateDrag(touchY);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel commits the same way as up, so an interrupted drag keeps its last
                // position and still notifies.
                releaseBand();
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        // Holds a single listener; a new call replaces the previous one, and null stops
        // notifications.
        this.progressListener = listener;
    }
}
