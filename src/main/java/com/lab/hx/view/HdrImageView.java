/*
 * An image view that can redraw its picture into an HDR bitmap and brighten it with a gain shader.
 * Each image setter records the source, then updateHdrBitmap redraws it into a BT.2020 PQ
 * half-float bitmap when the window is in HDR mode, the display reports HDR10, the SDK is 34+ and
 * the app's HDR switch is on; otherwise it redraws into an sRGB 8-bit bitmap. applyEffect and
 * refreshShader turn strength and threshold into shader uniforms and install the shader as a
 * RenderEffect on API 33+. Attaching to a window caches the color mode, may request an HDR window,
 * and then runs both steps.
 */
package com.lab.hx.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.lab.salamandermusic.MainLayoutActivity;

public class HdrImageView extends AppCompatImageView {

    // =====================================
    // State
    // =====================================

    private RuntimeShader shader;
    /**
     * Rebuilt from the shader each time its uniforms change, because the effect is created from
     * the shader's current values.
     */
    private RenderEffect renderEffect;
    private ValueAnimator animator;

    /**
     * Only one of sourceDrawable and sourceBitmap is non-null after a setter runs; the HDR bitmap
     * is always redrawn from whichever is set.
     */
    private Drawable sourceDrawable;
    private Bitmap sourceBitmap;

    private float strength = 2.0f;   // gain = 1 + strength
    /**
     * Always kept within 0 to 1 by setThreshold; the shader receives the clamped value.
     */
    private float threshold = 0.7f;

    /**
     * Stays false until setAutoRequestWindowHdr is called, so the view never changes the window's
     * color mode on its own.
     */
    private boolean autoRequestHdr = false;
    private float hdrHeadroom = 4.0f;

    private boolean shaderActive = false;
    /**
     * Set while the converted bitmap is handed to the superclass, so any nested updateHdrBitmap
     * call returns at once.
     */
    private boolean updatingBitmap = false;

    /**
     * Cached window color mode; onColorModeChanged compares against it to skip rebuilds when
     * nothing changed.
     */
    private int colorMode = ActivityInfo.COLOR_MODE_DEFAULT;

    // =====================================
    // Constructors
    // =====================================

    public HdrImageView(Context context) {
        super(context);
        setupAttachListener();
    }

    public HdrImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAttachListener();
    }

    public HdrImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupAttachListener();
    }

    // =====================================
    // Attach / Detach
    // =====================================

    private void setupAttachListener() {
        // Each constructor runs this, so every instance draws through a hardware layer and reacts
        // to attach.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Work is deferred to attach because getDisplay, which supportsHdr needs, is null
                // before the view is in a window.
                Window hostWindow = getHostWindow();
                if (hostWindow != null) {
                    colorMode = hostWindow.getColorMode();
                }
                requestHdrWindow();
                updateHdrBitmap();
                applyEffect();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    // =====================================
    // Window / Capability
    // =====================================

    private Window getHostWindow() {
        if (getContext() instanceof Activity) {
            return ((Activity) getContext()).getWindow();
        }
        return null;
    }

    private boolean isApi33OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * True only when the display lists HDR10 among its HDR types; a missing display, missing
     * capabilities, an empty list or any thrown error gives false.
     */
    private boolean supportsHdr() {
        try {
            Display display = getDisplay();
            if (display == null) return false;

            Display.HdrCapabilities caps = display.getHdrCapabilities();
            if (caps == null) return false;

            int[] types = caps.getSupportedHdrTypes();
            if (types == null || types.length == 0) return false;

            for (int t : types) {
                if (t == Display.HdrCapabilities.HDR_TYPE_HDR10) {
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * The host must call this when the window's color mode changes; the bitmap is rebuilt only
     * when the mode differs from the cached one.
     */
    public void onColorModeChanged(Window window) {
        int newColorMode = window.getColorMode();
        if (newColorMode != colorMode) {
            colorMode = newColorMode;
            updateHdrBitmap();
        }
    }

    /**
     * Turns on automatic HDR requests and applies one now; a headroom below 1 still switches the
     * color mode but sets no headroom.
     */
    public void setAutoRequestWindowHdr(float headroom) {
        hdrHeadroom = headroom;
        autoRequestHdr = true;
        requestHdrWindow();
    }

    private void requestHdrWindow() {
        if (!autoRequestHdr) return;

        Context ctx = getContext();
        if (!(ctx instanceof Activity)) return;

        Window window = ((Activity) ctx).getWindow();
        int sdk = Build.VERSION.SDK_INT;

        window.setColorMode(ActivityInfo.COLOR_MODE_HDR);

        // The desired headroom is set only on API 35+ and only for values of 1 or more, e.g. the
        // default 4.0.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM && hdrHeadroom >= 1.0f) {
            window.setDesiredHdrHeadroom(hdrHeadroom);
        }

        // The mode is read back rather than assumed to be HDR, since the window reports the mode
        // it actually uses.
        colorMode = window.getColorMode();
    }

    // =====================================
    // Bitmap update
    // =====================================

    private void updateHdrBitmap() {
        if (updatingBitmap) return;

        Window window = getHostWindow();
        int sdk = Build.VERSION.SDK_INT;

        // All three must hold: an Activity window, HDR color mode, and HDR10 support on the
        // display.
        boolean effectiveHdr =
                window != null &&
                        window.getColorMode() == ActivityInfo.COLOR_MODE_HDR &&
                        supportsHdr();

        boolean hdrEnabled =
                sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                        effectiveHdr &&
                        MainLayoutActivity.hdrSwitch.isChecked();

        Drawable drawable = null;

        // A Drawable source wins; a Bitmap source is wrapped so both paths draw the same way.
        if (sourceDrawable != null) {
            drawable = sourceDrawable;
        } else if (sourceBitmap != null) {
            drawable = new BitmapDrawable(getResources(), sourceBitmap);
        }

        if (drawable == null) return;

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Drawables with no intrinsic size, such as a plain color, use the view size, clamped to
        // at least 1.
        if (w <= 0 || h <= 0) {
            w = Math.max(1, getWidth());
            h = Math.max(1, getHeight());
        }

        // Skips images or unlaid-out views with a side of 1 or less; a 0x0 view with a sizeless
        // drawable becomes 1x1 and returns here.
        if (w <= 1 || h <= 1) return;

        ColorSpace colorSpace =
                hdrEnabled
                        ? ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                        : ColorSpace.get(ColorSpace.Named.SRGB);

        Bitmap.Config config =
                hdrEnabled
                        ? Bitmap.Config.RGBA_F16
                        : Bitmap.Config.ARGB_8888;

        Bitmap bitmap;
        try {
            // Any failure here, such as running out of memory for a large F16 bitmap, leaves the
            // current image unchanged.
            bitmap = Bitmap.createBitmap(w, h, config, true, colorSpace);
        } catch (Throwable t) {
            return;
        }

        Canvas canvas = new Canvas(bitmap);
        int save = canvas.save();
        try {
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }

        updatingBitmap = true;
        try {
            super.setImageBitmap(bitmap);
        } finally {
            updatingBitmap = false;
        }
    }

    // =====================================
    // API 33+ RuntimeShader
    // =====================================

    private void applyEffect() {
        // Below API 33 RuntimeShader is not available, so any render effect and running animation
        // are cleared.
        if (!isApi33OrAbove()) {
            clearEffect();
            return;
        }

        // The shader is built once with the values current at that moment; later changes go
        // through refreshShader.
        if (shader == null) {
            shader = createShader(strength, threshold);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            renderEffect = HdrShaders.createSourceEffect(shader);
            setRenderEffect(renderEffect);
            shaderActive = true;
            invalidate();
        }
    }

    private void refreshShader() {
        // Once the shader is active only its uniforms change; otherwise the full setup in
        // applyEffect runs.
        if (shaderActive && shader != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The same gain mapping as createShader: strength 2 gives a gain of 3, and
                // negative values give 1.
                HdrShaders.setStrength(shader, 1f + Math.max(0f, strength));
                HdrShaders.setThreshold(shader, clamp01(threshold));

                renderEffect = HdrShaders.createSourceEffect(shader);
                setRenderEffect(renderEffect);
                invalidate();
            }
        } else {
            applyEffect();
        }
    }

    private void clearEffect() {
        // Stopping the animator first keeps its updates from calling refreshShader and bringing
        // the effect back.
        cancelAnimator();
        shaderActive = false;
        setRenderEffect(null);
        invalidate();
    }

    private static RuntimeShader createShader(float strength, float threshold) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return null;
        }

        // Below API 33 the null return leaves shader unset, and applyEffect clears the effect
        // before using it.
        RuntimeShader s = HdrShaders.createGainShader();
        HdrShaders.setStrength(s, 1f + Math.max(0f, strength));
        HdrShaders.setThreshold(s, clamp01(threshold));

        return s;
    }

    // =====================================
    // Public API
    // =====================================

    public void setHdrStrength(float strength) {
        this.strength = Math.max(0f, strength);
        refreshShader();
    }

    public void setThreshold(float threshold) {
        // Out-of-range input is clamped before storage: 1.5 is stored as 1, and -0.2 as 0.
        this.threshold = clamp01(threshold);
        refreshShader();
    }

    public void animateStrength(
            float target,
            long durationMs,
            TimeInterpolator interpolator
    ) {
        // Any earlier animation is cancelled so two animators never write strength at once.
        cancelAnimator();

        // Animates from the current strength, so an interrupted animation continues smoothly from
        // its last value.
        animator = ValueAnimator.ofFloat(strength, Math.max(0f, target));
        animator.setDuration(Math.max(0, durationMs));
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        animator.addUpdateListener(this::onAnimatedValue);
        animator.start();
    }

    private void onAnimatedValue(ValueAnimator animation) {
        // Each frame stores the value and pushes it to the shader, rebuilding the render effect.
        strength = (Float) animation.getAnimatedValue();
        refreshShader();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    // =====================================
    // ImageView overrides
    // =====================================

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The source is recorded before the superclass call so updateHdrBitmap redraws from the
        // new image.
        sourceBitmap = bitmap;
        sourceDrawable = null;
        super.setImageBitmap(bitmap);
        updateHdrBitmap();
        applyEffect();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        sourceDrawable = drawable;
        sourceBitmap = null;
        super.setImageDrawable(drawable);
        updateHdrBitmap();
        applyEffect();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // The superclass decodes the URI, so the source is taken from the drawable it set.
        sourceDrawable = getDrawable();
        sourceBitmap = null;
        updateHdrBitmap();
        applyEffect();
    }

    // =====================================
    // Utils
    // =====================================

    private static float clamp01(float v) {
        // Values at the bounds pass through unchanged; 0.7 stays 0.7, 2 becomes 1.
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
