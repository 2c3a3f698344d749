/*
 * Applies a runtime-shader refraction effect to a target view on API 33 and later, using a bitmap
 * copy of a source view as the mask. setViews stores both views, builds a first RenderEffect and
 * hooks a pre-draw listener on the source's view tree. Before each frame, drawSnapshot redraws the
 * bitmap only when the dirty flag is set, works out where the source sits relative to the target,
 * pushes the uniforms and installs a fresh RenderEffect. The dirty flag is set by size changes, a
 * new bitmap, invalidateSnapshot and setIntensity, and it is cleared after a redraw. Detaching
 * calls release, which unhooks the listeners, frees the bitmap and clears the effect.
 */
package com.lab.hx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class LiquidGlassView extends View {
    private static final String TAG = "LiquidGlassView";
    private static final String SHADER_SOURCE = "uniform shader content;uniform shader mask;uniform float2 maskOrigin;uniform float2 maskSize;uniform float intensity;uniform float refraction;uniform float chromatic;half4 main(float2 p) {  float2 mp = p - maskOrigin;  if (mp.x < 0.0 || mp.y < 0.0 || mp.x >= maskSize.x || mp.y >= maskSize.y) {    return content.eval(p);  }  half4 m0 = mask.eval(mp);  half a0 = m0.a;  if (a0 <= 0.001) {    return content.eval(p);  }  half aL = mask.eval(mp - float2(1.0, 0.0)).a;  half aR = mask.eval(mp + float2(1.0, 0.0)).a;  half aT = mask.eval(mp - float2(0.0, 1.0)).a;  half aB = mask.eval(mp + float2(0.0, 1.0)).a;  float2 n = normalize(float2(aL - aR, aT - aB) + 1e-5);  float wob = sin(p.x * 0.05) * cos(p.y * 0.05) * intensity;  float2 wobVec = float2(wob, -wob);  float2 ofs = n * refraction * float(a0) + wobVec;  half4 base = content.eval(p + ofs);  if (chromatic > 0.5) {    half r = content.eval(p + ofs + float2(0.6, 0.0)).r;    half g = content.eval(p + ofs).g;    half b = content.eval(p + ofs - float2(0.6, 0.0)).b;    base = half4(r, g, b, 1.0);  }  return base;}";
    private View sourceView;
    private View targetView;

    /**
     * The bitmap, its canvas and the shader over it are created together in ensureSnapshot and
     * nulled together in recycleSnapshot, so the canvas and shader always refer to the current
     * bitmap.
     */
    private Bitmap snapshot;
    private Canvas snapshotCanvas;
    private BitmapShader snapshotShader;

    /**
     * Stays null below API 33 or when shader creation throws; drawSnapshot then does nothing, and
     * updateRenderEffect tries the creation again.
     */
    private RuntimeShader glassShader;
    private RenderEffect renderEffect;

    private float intensity = .65f;
    private float refraction = 6f;
    private boolean chromatic = false;

    private final Matrix matrix = new Matrix();

    private boolean dirty = true;

    /**
     * Reused for the getLocationOnScreen results, so a pre-draw pass allocates no arrays.
     */
    private final int[] targetLocation = new int[2];
    private final int[] sourceLocation = new int[2];

    /**
     * Returning true lets the frame go ahead; the snapshot and effect are refreshed just before
     * the source's tree draws.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        drawSnapshot();
        return true;
    };

    // Only a change of the source size requires redrawing the snapshot.
    private final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                dirty = true;
            }
        }
    };

    public LiquidGlassView(Context context) {
        super(context);
        initShader();
    }

    public LiquidGlassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShader();
    }

    public LiquidGlassView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShader();
    }

    private void initShader() {
        // The view draws nothing itself, because its output goes to the target's RenderEffect.
        setWillNotDraw(true);

        if (Build.VERSION.SDK_INT >= 33) {
            try {
                GlassShaders.checkSupported();
                glassShader = GlassShaders.createRefractionShader();
            } catch (Throwable t) {
                t.getMessage();
                glassShader = null;
            }
        }
    }

    private void ensureSnapshot() {
        if (sourceView == null) return;
        // Clamping to 1 keeps createBitmap from failing before layout. A 0x0 source yields a 1x1
        // bitmap; once it lays out at, say, 300x120, the size mismatch reallocates the bitmap and
        // marks it dirty.
        int w = Math.max(1, sourceView.getWidth());
        int h = Math.max(1, sourceView.getHeight());
        // The old bitmap is recycled before the new one is made, so at most one snapshot is held.
        if (snapshot == null || snapshot.getWidth() != w || snapshot.getHeight() != h) {
            recycleSnapshot();
            snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            snapshotCanvas = new Canvas(snapshot);
            snapshotShader = new BitmapShader(snapshot, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            dirty = true;
        } else if (snapshotShader == null) {
            snapshotShader = new BitmapShader(snapshot, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    private void recycleSnapshot() {
        // The recycled check stops the same bitmap from being recycled twice, and nulling all
        // three fields makes the next ensureSnapshot allocate fresh ones.
        if (snapshot != null && !snapshot.isRecycled()) {
            snapshot.recycle();
        }
        snapshot = null;
        snapshotCanvas = null;
        snapshotShader = null;
    }

    public void invalidateSnapshot() {
        dirty = true;
    }

    private void updateRenderEffect() {
        if (targetView == null) return;

        if (glassShader == null) {
            try {
                GlassShaders.checkSupported();
                glassShader = GlassShaders.createRefractionShader();
            } catch (Throwable t) {
                t.getMessage();
                return;
            }
        }

        // Makes sure the bitmap shader exists before it is set as the mask; drawSnapshot sets the
        // mask origin and size.
        ensureSnapshot();
        GlassShaders.setMaskShader(glassShader, snapshotShader);
        GlassShaders.setIntensity(glassShader, intensity);
        GlassShaders.setRefraction(glassShader, refraction);
        GlassShaders.setChromatic(glassShader, chromatic ? 1f : 0f);

        renderEffect = GlassShaders.createRenderEffect(glassShader);
        targetView.setRenderEffect(renderEffect);
    }

    public void setViews(View source, View target) {
        this.sourceView = source;
        this.targetView = target;

        // Below API 33 the views are only stored, and no effect or listeners are set up.
        if (Build.VERSION.SDK_INT >= 33) {
            updateRenderEffect();
            registerListeners(true);
            requestLayout();
            invalidate();
        }
    }

    private void registerListeners(boolean register) {
        if (sourceView == null) return;
        ViewTreeObserver observer = sourceView.getViewTreeObserver();
        // A dead observer cannot take listeners, so registration is skipped instead of throwing.
        if (!observer.isAlive()) return;

        if (register) {
            observer.addOnPreDrawListener(preDrawListener);
            sourceView.addOnLayoutChangeListener(layoutChangeListener);
        } else {
            observer.removeOnPreDrawListener(preDrawListener);
            sourceView.removeOnLayoutChangeListener(layoutChangeListener);
        }
    }

    public void release() {
        registerListeners(false);
        recycleSnapshot();
        if (targetView != null) {
            targetView.setRenderEffect(null);
        }
        // With the views cleared, a later attach or registerListeners call does nothing until
        // setViews is called again.
        sourceView = null;
        targetView = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= 33) registerListeners(true);
    }

    @Override
    public void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @SuppressLint("NewApi")
    private void drawSnapshot() {
        if (Build.VERSION.SDK_INT < 33) return;
        if (sourceView == null || targetView == null || glassShader == null) return;

        ensureSnapshot();

        // Clearing first keeps the previous frame's pixels from showing through transparent parts
        // of the new draw.
        if (dirty && snapshotCanvas != null) {
            snapshotCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            sourceView.draw(snapshotCanvas);
            dirty = false;
        }

        targetView.getLocationOnScreen(targetLocation);
        sourceView.getLocationOnScreen(sourceLocation);

        // Gives the source's origin in the target's coordinates. For example, with the source on
        // screen at (40, 200), the target at (0, 100) and translationY 10, the code gives (40,
        // 110).
        float originX = sourceLocation[0] - targetLocation[0] + sourceView.getTranslationX();
        float originY = sourceLocation[1] - targetLocation[1] + sourceView.getTranslationY();

        // An identity local matrix makes the shader sample the bitmap in its own pixel space.
        matrix.reset();
        snapshotShader.setLocalMatrix(matrix);

        GlassShaders.setMaskShader(glassShader, snapshotShader);
        GlassShaders.setMaskOrigin(glassShader, originX, originY);
        GlassShaders.setMaskSize(glassShader, snapshot.getWidth(), snapshot.getHeight());
        GlassShaders.setIntensity(glassShader, intensity);
        GlassShaders.setRefraction(glassShader, refraction);
        GlassShaders.setChromatic(glassShader, chromatic ? 1f : 0f);

        // The effect copies the uniforms when created, so a new one is set on the target.
        renderEffect = GlassShaders.createRenderEffect(glassShader);
        targetView.setRenderEffect(renderEffect);
        targetView.invalidate();
    }

    public void setIntensity(float value) {
        // Clamped to the range 0 to 1, so 1.4 becomes 1 and -0.2 becomes 0.
        intensity = Math.max(0f, Math.min(1f, value));
        dirty = true;
    }

    public void setRefraction(float value) {
        // Negative values become 0 and there is no upper limit; the value reaches the shader on
        // the next drawSnapshot.
        refraction = Math.max(0f, value);
    }

    public void setChromatic(boolean enabled) {
        chromatic = enabled;
    }
}
