/*
 * Stand-in for the eightbitlab BlurView library (eightbitlab.com.blurview.BlurView), which no
 * package registry here serves. Only the members GlassBlurView and MainLayoutActivity call.
 * It blurs what lies behind it: before each frame (or once, without auto update) the root given
 * to setupWith is drawn, under the frame-clear drawable, into a bitmap the size of this view;
 * the bitmap shows in a backdrop under the view's own children, with a RenderEffect blur on
 * API 31+ and the overlay colour on top.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BlurView extends FrameLayout {

    private final ImageView backdrop;
    private ViewGroup root;
    private Drawable frameClear;
    private Bitmap bitmap;
    private float radius = 16f;
    private boolean enabled = true;
    private boolean autoUpdate = true;
    private boolean capturing;
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (autoUpdate || bitmap == null) capture();
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backdrop = new ImageView(context);
        backdrop.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // draw() must run (not only dispatchDraw) so that the view can leave itself out.
        setWillNotDraw(false);
    }

    /** Blurs the content of root that lies behind this view. */
    public BlurView setupWith(ViewGroup root) {
        if (this.root != null) this.root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        this.root = root;
        bitmap = null;
        if (root != null) root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        return applyRadius();
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClear = drawable;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        return applyRadius();
    }

    public BlurView setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        backdrop.setVisibility(enabled ? VISIBLE : INVISIBLE);
        if (enabled) capture();
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        return this;
    }

    public BlurView setOverlayColor(int color) {
        backdrop.setForeground(new ColorDrawable(color));
        return this;
    }

    private BlurView applyRadius() {
        // Below API 31 nothing blurs the backdrop, so the captured picture shows sharp, whereas
        // the library also blurs on older versions.
        if (Build.VERSION.SDK_INT >= 31) {
            backdrop.setRenderEffect(radius > 0f
                    ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) : null);
        }
        return this;
    }

    private void capture() {
        int w = getWidth(), h = getHeight();
        if (root == null || !enabled || w <= 0 || h <= 0 || capturing) return;
        Bitmap next = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] here = new int[2], there = new int[2];
        getLocationInWindow(here);
        root.getLocationInWindow(there);
        Canvas canvas = new Canvas(next);
        canvas.translate(there[0] - here[0], there[1] - here[1]);
        if (frameClear != null) {
            frameClear.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClear.draw(canvas);
        }
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        // An unchanged picture is not shown again, so a still screen draws no further frames.
        if (bitmap != null && bitmap.sameAs(next)) return;
        bitmap = next;
        backdrop.setImageBitmap(bitmap);
    }

    @Override
    public void draw(Canvas canvas) {
        // While this view takes its own picture of the root it leaves itself out of it.
        if (!capturing) super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (root != null) root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
            root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        }
    }
}
