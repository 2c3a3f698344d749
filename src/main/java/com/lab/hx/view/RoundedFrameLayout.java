/*
 * Rounds the layout's bounds, and clips its children to them, with an outline provider that reads
 * the current corner radius each time the outline is rebuilt. The radius starts from XML
 * attributes and is replaced, whenever updateCornerForId runs (construction, inflation, attach),
 * by a per-id default or by the process-wide override table. The mask id also turns on a DST_IN
 * gradient mask that fades the drawn children out toward the top. A stroke can be drawn on
 * contentRect, which onSizeChanged keeps inset by half the stroke width.
 */
package com.lab.hx.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import app.display.ScreenCorners;
import com.lab.salamandermusic.CornerIds;
import com.lab.salamandermusic.StyleableAttrs;

/**
 * Frame layout that rounds its own bounds (and clipped children) and can draw an optional
 * stroke on the same rounded rectangle.
 * <p>
 * The clip-to-outline attribute (default {@code true}) uses a {@link ViewOutlineProvider}
 * so clipping is done by the outline instead of the canvas.
 */
public class RoundedFrameLayout extends FrameLayout {
    /** Corner radius (dp) per {@code view.getId()}, e.g. {@link CornerIds}. Defaults live in {@link #resolveCornerDp(int)}. */
    private static final SparseArray<Float> cornerOverrides = new SparseArray<>();
    /**
     * Radius in pixels, read by the outline provider and the stroke; the per-id paths and
     * setCornerRadius convert from dp first.
     */
    private float cornerRadius;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stroke path, padded and inset so the stroke, which is centred on the path, stays inside the
     * padded area.
     */
    private final RectF contentRect = new RectF();
    private float strokeWidth;
    private int strokeColor;
    private boolean strokeEnabled;
    /**
     * True only while getId() equals the mask id; dispatchDraw also needs maskPaint and a gradient
     * built by onSizeChanged.
     */
    private boolean maskEnabled = false;
    private LinearGradient gradient = null;
    private Paint maskPaint = null;

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundedFrameLayout);
        // Default is 15dp in pixels, e.g. 15 × 2.75 density = 41.25px.
        cornerRadius = a.getDimension(StyleableAttrs.cornerRadius, 15f * d);
        if (a.hasValue(StyleableAttrs.strokeWidth)) {
            strokeWidth = a.getDimension(StyleableAttrs.strokeWidth, 0f);
        } else {
            strokeWidth = 0f;
        }
        strokeColor = a.getColor(StyleableAttrs.strokeColor, 0x66000000);
        // With no explicit flag, the stroke is on when a width or a color attribute is given.
        strokeEnabled = a.getBoolean(StyleableAttrs.strokeEnabled,
                a.hasValue(StyleableAttrs.strokeWidth) || a.hasValue(StyleableAttrs.strokeColor));
        final boolean clipToOutline = a.getBoolean(StyleableAttrs.clipToOutline, true);
        a.recycle();

        setClipToOutline(clipToOutline);
        // Because the outline is computed on demand, every radius change must call
        // invalidateOutline for the clip to follow.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getCornerRadius(RoundedFrameLayout.this));
            }
        });

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        setWillNotDraw(false);

        // Called again from onFinishInflate and onAttachedToWindow, so an id set after
        // construction still takes effect.
        updateCornerForId();
    }

    /**
     * Dp radius for this layout when {@code view.getId()} is one of the “screen corner” ids,
     * or the known pill and mask ids. Returns {@code null} if no default is defined for this id.
     */
    private Float resolveCornerDp(int id) {
        // Any of the six screen-corner ids uses the device radius from ScreenCorners, or 16dp when
        // it reports zero or less.
        if (id == CornerIds.screenCornerIdA || id == CornerIds.screenCornerIdB
                || id == CornerIds.screenCornerIdC || id == CornerIds.screenCornerIdD
                || id == CornerIds.screenCornerIdE || id == CornerIds.screenCornerIdF) {
            float r = ScreenCorners.screenCornerRadiusDp(getContext());
            return r > 0f ? r : 16f;
        }
        if (id == CornerIds.maskLayerId) {
            return 0f;
        }
        if (id == CornerIds.pillCornerId) {
            return 50f;
        }
        return null;
    }

    /**
     * Applies the radius chosen for the current id and sets up masking. Ids with no built-in
     * default and no override keep their current radius.
     */
    private void updateCornerForId() {
        int id = getId();
        if (id == View.NO_ID) {
            return;
        }
        // Built-in defaults win, so putCornerOverride has no effect on the screen-corner, mask or
        // pill ids.
        Float dpToUse = resolveCornerDp(id);
        if (dpToUse == null) {
            dpToUse = cornerOverrides.get(id);
        }
        if (dpToUse != null) {
            float d = getResources().getDisplayMetrics().density;
            cornerRadius = dpToUse * d;
            invalidateOutline();
            invalidate();
        }
        // Recomputed on every call, but an existing maskPaint and layer type are left in place
        // when the id changes away from the mask id.
        this.maskEnabled = (id == CornerIds.maskLayerId);
        if (this.maskEnabled && this.maskPaint == null) {
            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // An offscreen hardware layer makes DST_IN act only on this view's own drawn pixels.
            this.setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Global, process-wide table: a {@link RoundedFrameLayout} with this {@code view.getId()}
     * uses this corner radius when it is attached or inflated, unless
     * {@link #resolveCornerDp} defines a default for that id.
     *
     * @see #resolveCornerDp
     */
    public static void putCornerOverride(int id, float cornerDp) { cornerOverrides.put(id, cornerDp); }

    /**
     * Returns pixels, not dp.
     */
    public static float getCornerRadius(RoundedFrameLayout layout) { return layout.cornerRadius; }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first, then the mask scales their alpha, then the stroke goes on top of
        // both.
        super.dispatchDraw(canvas);
        if (maskEnabled && maskPaint != null && gradient != null) {
            canvas.drawRect(0f, 0f, getWidth(), getHeight(), maskPaint);
        }
        // Skips drawing when the stroke is off, has no width, or its color's alpha byte is 0. The
        // default 0x66000000 has alpha 0x66, so it draws.
        if (!strokeEnabled || !(strokeWidth > 0f) || (strokeColor >>> 24) == 0) {
            return;
        }
        canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, strokePaint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateCornerForId();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        updateCornerForId();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 4px stroke in a 100×100 view with no padding gives a rect from 2 to 98 on
        // each axis.
        float inset = strokeWidth / 2f;
        contentRect.set(
                getPaddingLeft() + inset,
                getPaddingTop() + inset,
                w - getPaddingRight() - inset,
                h - getPaddingBottom() - inset);
        invalidateOutline();
        if (this.maskEnabled && w > 0 && h > 0) {
            // Runs from opaque at the bottom (y = h) to transparent at the top. Because it is
            // rebuilt only here, the mask stays off until a size change happens after masking is
            // enabled.
            gradient = new LinearGradient(
                    0f, h,
                    0f, 0f,
                    0xFF000000,   // alpha = 1 (keep content)
                    0x00000000,   // alpha = 0 (hide content)
                    Shader.TileMode.CLAMP
            );
            if (maskPaint != null) {
                maskPaint.setShader(gradient);
            }
        }
    }

    /**
     * Takes dp. Unlike the id-based radius, this value is replaced at the next attach or inflate
     * if the id has a default or an override.
     */
    public void setCornerRadius(float cornerDp) {
        float d = getResources().getDisplayMetrics().density;
        this.cornerRadius = cornerDp * d;
        invalidateOutline();
        invalidate();
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeEnabled(boolean enabled) {
        this.strokeEnabled = enabled;
        invalidate();
    }

    /** Sets the outline stroke width in dp. */
    public void setStrokeWidthDp(float dp) {
        float d = getResources().getDisplayMetrics().density;
        strokeWidth = dp * d;
        strokePaint.setStrokeWidth(strokeWidth);
        // Reruns the size logic with the current size, so contentRect picks up the new inset
        // without waiting for a layout pass. It does not turn the stroke on.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}
