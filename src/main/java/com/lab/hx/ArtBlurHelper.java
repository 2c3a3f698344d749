/*
 * Makes a blurred background for a frame from a cover given as a Drawable or as a content Uri. The
 * Uri forms decode the cover to a bitmap and hand it to the Drawable form. That form draws a
 * shrunken copy, sets it as the frame's background at the clamped alpha, and then sets the frame's
 * blur radius. The animator form reuses the same radius setter, so an animation can later move or
 * remove the blur.
 */
package com.lab.hx;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.io.InputStream;

/**
 * Puts a blurred copy of the cover into a frame: the cover is drawn at {@code scale} of its size,
 * shown as the frame's background at {@code alpha}, and blurred by a RenderEffect (API 31+; below
 * that only the scaled-down copy softens it).
 */
public final class ArtBlurHelper {

    /**
     * Used for both the x and the y radius of the blur effect.
     */
    private static final float BLUR_RADIUS = 40f;

    private ArtBlurHelper() {}

    public static void applyBlur(Context context, Drawable cover, View frame, float alpha, float scale) {
        // A missing cover or frame leaves the frame untouched.
        if (cover == null || frame == null) return;
        // A drawable with no intrinsic size reports -1, so the size is raised to at least 1 before
        // scaling and again after rounding; e.g. a 1000 x 800 cover at scale 0.1 gives a 100 x 80
        // bitmap, and scale 0 gives 1 x 1.
        int w = Math.max(1, Math.round(Math.max(1, cover.getIntrinsicWidth()) * scale));
        int h = Math.max(1, Math.round(Math.max(1, cover.getIntrinsicHeight()) * scale));
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The cover may be on screen too, so its bounds are put back after drawing.
        Rect bounds = cover.copyBounds();
        cover.setBounds(0, 0, w, h);
        cover.draw(new Canvas(small));
        cover.setBounds(bounds);

        BitmapDrawable copy = new BitmapDrawable(context.getResources(), small);
        // Alpha is clamped to 0..1 and mapped to 0..255; e.g. 0.6 gives 153, and 1.5 gives 255.
        copy.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        frame.setBackground(copy);
        // The blur is set after the background, so the whole frame, including its children, is
        // blurred on API 31 and above.
        setBlurRadius(frame, BLUR_RADIUS);
    }

    public static void applyBlur(Context context, Uri cover, View frame, float alpha, float scale) {
        blurInto(context, cover, frame, alpha, scale);
    }

    /** An unreadable or missing cover leaves the frame as it was. */
    public static void blurInto(Context context, Uri cover, View frame, float alpha, float scale) {
        if (cover == null) return;
        Bitmap bitmap = null;
        // Any failure to open or decode is swallowed here, and decodeStream yields null for data
        // it cannot read, so both cases fall to the null check below.
        try (InputStream in = context.getContentResolver().openInputStream(cover)) {
            if (in != null) bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
        }
        if (bitmap != null) {
            applyBlur(context, new BitmapDrawable(context.getResources(), bitmap), frame, alpha, scale);
        }
    }

    /** An animator's value as the view's blur radius; 0 removes the blur. */
    public static void applyBlur(ValueAnimator animator, View view) {
        // The animator must produce floats (ofFloat); the value is unboxed from Float as it is
        // cast.
        setBlurRadius(view, (float) animator.getAnimatedValue());
    }

    private static void setBlurRadius(View view, float radius) {
        // Below API 31 the call returns early, leaving the view without a RenderEffect.
        if (Build.VERSION.SDK_INT < 31) return;
        // A radius of 0 or below clears any effect rather than building a zero-radius blur.
        view.setRenderEffect(radius > 0f
                ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) : null);
    }
}
