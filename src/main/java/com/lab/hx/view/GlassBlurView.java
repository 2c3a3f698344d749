/*
 * A glass-style blur panel that blurs the content of a chosen ViewGroup behind itself, clipped to
 * a rounded outline whose radius comes from the window's corner radius. Settings come from XML
 * attributes, the constructors or the compat setters; attachBlurToParent then hands them to the
 * BlurView setup once per attachment to a window. createBlurView grows a new panel from a 1x1
 * point to a centered rectangle, and animateTo shrinks it back to a point and removes it. Both
 * animations run through one frame loop that rewrites FrameLayout margins, size and alpha.
 */
package com.lab.hx.view;

import app.display.ScreenCorners;
import app.text.WeightLayoutListener;
import math.Lerp;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import eightbitlab.com.blurview.BlurView;

import com.lab.salamandermusic.StyleableAttrs;

public class GlassBlurView extends BlurView {
    // ===== XML 属性 =====
    private int targetId = View.NO_ID;
    /**
     * Default radius, kept when no XML value is given; createBlurView passes its blurDp straight
     * in without converting it to pixels.
     */
    private float blurRadius = 12f;
    private boolean autoUpdate = true;
    private boolean blurEnabled = true;
    /**
     * Null means no overlay color is applied at attach time; it is set only when the XML attribute
     * is present or a setter supplies one.
     */
    private Integer overlayColor = null;

    // ===== 状态 =====
    private boolean blurAttached = false;
    /**
     * Replaced in readAttributes during construction, so the -1 start value is never used for the
     * outline.
     */
    private float cornerRadiusPx = -1f;

    public GlassBlurView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GlassBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GlassBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    // =============== 生命周期 ===============

    @Override
    public void onAttachedToWindow() {
        // Attaching here means the blur is set up each time the view enters a window, after the
        // superclass has attached.
        super.onAttachedToWindow();
        attachBlurToParent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag lets the next attach run setupWith again instead of returning early.
        blurAttached = false;
    }

    // =============== 查找 Blur Parent ===============
    private ViewGroup findBlurParent() {
        // The blur source is chosen in this order: the view with targetId in the root (if it is a
        // ViewGroup), then the direct parent, then the Activity's content frame, otherwise null.
        View root = getRootView();
        if (targetId != View.NO_ID && root != null) {
            View target = root.findViewById(targetId);
            if (target instanceof ViewGroup) return (ViewGroup) target;
        }

        if (getParent() instanceof ViewGroup) {
            return (ViewGroup) getParent();
        }

        Context ctx = getContext();
        if (ctx instanceof Activity) {
            View content = ((Activity) ctx).findViewById(android.R.id.content);
            if (content instanceof ViewGroup) return (ViewGroup) content;
        }

        return null;
    }

    // =============== 绑定到 blur parent ===============
    private void attachBlurToParent() {
        // The guard keeps repeated calls (attach, post, updateBlur) from running setup twice while
        // attached.
        if (blurAttached) return;

        ViewGroup target = findBlurParent();
        if (target == null) return;

        // The root view's background becomes the frame-clear drawable, so it fills the blurred
        // frame beneath the captured content.
        Drawable rootBg = getRootView() != null ? getRootView().getBackground() : null;

        setupWith(target)
                .setFrameClearDrawable(rootBg)
                .setBlurAutoUpdate(autoUpdate)
                .setBlurEnabled(blurEnabled)
                .setBlurRadius(blurRadius);

        if (overlayColor != null) {
            setOverlayColor(overlayColor);
        }

        blurAttached = true;
    }

    /**
     * Has no effect while the view is already attached to its blur source; it only retries when an
     * earlier attempt found no target.
     */
    public static void updateBlur(GlassBlurView view) {
        view.attachBlurToParent();
    }

    public static void refreshBlur(GlassBlurView view) {
        view.invalidate();
    }

    // =============== 从父布局移除 ===============
    public static void detachView(GlassBlurView view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
    }

    // =============== 进入动画 ===============
    public static GlassBlurView createBlurView(
            Activity activity, int targetId, float cx, float cy,
            float w, float h, float blurDp, Integer overlay,
            long dur, Interpolator interp) {

        FrameLayout root = activity.findViewById(android.R.id.content);
        if (root == null) return null;

        GlassBlurView blur = new GlassBlurView(activity);
        // Fields are written directly so the posted attachBlurToParent uses these values instead
        // of the XML defaults.
        blur.targetId = targetId;
        blur.blurRadius = blurDp;
        blur.autoUpdate = true;
        blur.blurEnabled = true;
        blur.overlayColor = overlay;
        blur.setCornerRadiusPx((float) dpToPx(activity,ScreenCorners.readWindowCornerRadius(activity)));

        // w and h are in dp; at density 3, 200dp becomes 600px.
        int fw = (int) dpToPx(activity, w);
        int fh = (int) dpToPx(activity, h);

        // The panel starts as a 1x1 point, and the posted animation grows it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(1, 1);

        int[] loc = new int[2];
        root.getLocationOnScreen(loc);

        // Screen coordinates become root-local margins: a touch at y 900 with the content root at
        // screen y 80 gives topMargin 820.
        int sx = (int) (cx - loc[0]);
        int sy = (int) (cy - loc[1]);

        lp.leftMargin = sx;
        lp.topMargin = sy;

        blur.setLayoutParams(lp);
        root.addView(blur);

        // Posting defers the work until the root has a measured size; the method returns the view
        // before any animation has run.
        blur.post(() -> {
            blur.attachBlurToParent();
            int rw = root.getWidth();
            int rh = root.getHeight();

            // Centers the final rect: with a root 1080px wide and fw 600, toX is 240.
            int toX = (rw - fw) / 2;
            int toY = (rh - fh) / 2;

            animateLayoutSimple(blur, sx, sy, 1, 1, toX, toY, fw, fh, dur, interp);
        });

        return blur;
    }

    // =============== 出场动画 ===============
    public void animateTo(FrameLayout root, float cx, float cy, long dur, Interpolator interp) {

        // When the view is not in a FrameLayout, root is null, or either coordinate is exactly 0,
        // the view fades out in place instead of shrinking, then removes itself.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)
                || root == null
                || cx == 0 || cy == 0) {

            animate().alpha(0f)
                    .setDuration(dur)
                    .withEndAction(() -> removeFromParent())
                    .start();
            return;
        }

        int[] parentLoc = new int[2];
        root.getLocationOnScreen(parentLoc);

        int toX = (int) (cx - parentLoc[0]);
        int toY = (int) (cy - parentLoc[1]);

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) getLayoutParams();

        int startX = lp.leftMargin;
        int startY = lp.topMargin;
        // The start size is the current laid-out size, so the shrink begins from wherever the
        // entry animation left the view.
        int startW = getWidth();
        int startH = getHeight();

        // Shrinks to a 1x1 point at the target, then removes the view when the last frame runs.
        animateLayout(this,
                startX, startY, startW, startH,
                toX, toY, 1, 1,
                dur, interp,
                () -> removeFromParent());
    }

    // ====== removeFromParent: 从父布局移除自身 ======
    private void removeFromParent() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    // ================= 下面是动画辅助函数 =================

    private static void animateLayoutSimple(
            View view,
            int sx, int sy, int sw, int sh,
            int tx, int ty, int tw, int th,
            long dur, Interpolator interp) {

        animateLayout(view, sx, sy, sw, sh, tx, ty, tw, th, dur, interp, null);
    }

    private static void animateLayout(
            View view,
            int sx, int sy, int sw, int sh,
            int tx, int ty, int tw, int th,
            long dur, Interpolator interp,
            Runnable onEnd) {

        // Without FrameLayout params nothing animates and onEnd never runs.
        if (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams)) return;

        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) view.getLayoutParams();

        // Progress is measured in wall-clock time, so dropped frames shorten the motion instead of
        // slowing it down.
        long start = System.currentTimeMillis();

        view.post(new Runnable() {
            @Override
            public void run() {
                // Example: with dur 300, a frame 150ms after start gets p 0.5; later frames clamp
                // p to 1.
                float p = Math.min(1f, (System.currentTimeMillis() - start) / (float) dur);
                float tt = interp != null ? interp.getInterpolation(p) : p;

                // The same LayoutParams object is changed and set again on each frame so the
                // margins and size take effect.
                lp.leftMargin = (int) lerp(sx, tx, tt);
                lp.topMargin = (int) lerp(sy, ty, tt);
                lp.width = (int) lerp(sw, tw, tt);
                lp.height = (int) lerp(sh, th, tt);
                view.setLayoutParams(lp);

                // On entry alpha follows tt * 1.2, so it is full at tt ≈ 0.83. On exit (onEnd set)
                // it follows (1 - tt) * 1.2, so it stays full early and fades out at the end.
                float fade = onEnd == null ? tt : 1f - tt;
                view.setAlpha(Math.min(1f, fade * 1.2f));

                // The loop reposts itself each animation frame until p reaches 1; the end action
                // runs once, on that last frame.
                if (p < 1f) view.postOnAnimation(this);
                else {
                    if (onEnd != null) onEnd.run();
                }
            }
        });
    }

    private static float lerpFloat(float a, float b, float t) {
        return Lerp.lerp(b, a, t, a);
    }
    /**
     * Callers pass the start value, the end value and the eased progress, in that order.
     */
    public static float lerp(float a, float b, float t) {
        return lerpFloat(a, b, t);
    }

    private static void invalidateViewOutline(
            View view,
            int sx, int sy, int sw, int sh,
            int tx, int ty, int tw, int th) {
        // Makes the outline provider run again with the view's current size.
        view.invalidateOutline();
    }
    public static void invalidateOutlineOf(
            int sx, int sy, int sw, int sh,
            int tx, int ty, int tw, int th,
            View view) {
        invalidateViewOutline(view, sx, sy, sw, sh, tx, ty, tw, th);
    }

    // =============== 外部控制 ===============
    public void setAutoUpdateCompat(boolean v) {
        // Each compat setter stores the value as well, so a later re-attach applies it again
        // through attachBlurToParent.
        autoUpdate = v;
        setBlurAutoUpdate(v);
    }

    public void setBlurEnabledCompat(boolean v) {
        blurEnabled = v;
        setBlurEnabled(v);
    }

    public void setBlurRadiusCompat(float r) {
        blurRadius = r;
        setBlurRadius(r);
    }

    public void setCornerRadiusDp(float dp) {
        setCornerRadiusPx((float) dpToPx(getContext(), dp));
    }

    /**
     * The new radius replaces the outline provider, and the outline is invalidated so the clip
     * changes right away.
     */
    public void setCornerRadiusPx(float px) {
        cornerRadiusPx = px;
        applyCornerRadius(px);
        invalidateOutline();
    }

    public void setOverlayColorCompat(int c) {
        overlayColor = c;
        setOverlayColor(c);
    }

    public void setTargetId(int id) {
        targetId = id;
        // Clearing the flag makes the attach below run setup again against the new target.
        blurAttached = false;
        attachBlurToParent();
    }

    // =============== XML 属性读取 ===============
    private void readAttributes(Context ctx, AttributeSet attrs) {
        // With no AttributeSet the field defaults stay; overlayColor is read only when the
        // attribute is present, so leaving it out keeps it null.
        if (attrs != null) {
            TypedArray t = ctx.obtainStyledAttributes(attrs, StyleableAttrs.blurViewStyleable);
            targetId = t.getResourceId(StyleableAttrs.blurTargetId, View.NO_ID);
            blurRadius = t.getFloat(StyleableAttrs.blurRadius, 12f);
            autoUpdate = t.getBoolean(StyleableAttrs.autoUpdate, true);
            blurEnabled = t.getBoolean(StyleableAttrs.blurEnabled, true);
            if (t.hasValue(StyleableAttrs.overlayColor))
                overlayColor = t.getColor(StyleableAttrs.overlayColor, 0);
            t.recycle();
        }

        // The window corner radius is read as dp and converted, so the panel's corners match the
        // screen corners.
        float r = ScreenCorners.readWindowCornerRadius(getContext());
        cornerRadiusPx = (float) dpToPx(getContext(), r);
        applyCornerRadius(cornerRadiusPx);
    }

    // =============== 工具 ===============
    private void applyCornerRadius(float r) {
        // Clipping to the outline cuts the blurred content to the rounded rect, which always spans
        // the view's current width and height.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline o) {
                o.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });

        addOnLayoutChangeListener(new WeightLayoutListener(1));
    }

    /**
     * Uses the display density: at density 2.75, 16dp becomes 44px.
     */
    private static float dpToPx(Context ctx, float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                ctx.getResources().getDisplayMetrics());
    }
}
