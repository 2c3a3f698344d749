/*
 * Extracts a short list of colors from an image given as a content Uri or a Drawable. Each public
 * entry point starts an ExtractTask, which gets a bitmap in the background, builds a Palette and
 * passes it to the selection logic. The selection logic ranks swatches by saturation, relative
 * population and lightness, keeps the best ones at HSV value 0.60, and pads the list by repeating
 * the last color. onPostExecute then hands the list to the callback: onColors when it is
 * non-empty, otherwise onError. Any exception during decoding is turned into that same error.
 */
package com.lab.hx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.palette.graphics.Palette;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ColorExtractor {

    /**
     * Extract up to <code>maxColors</code> colors from the image at <code>uri</code>.
     * Results are delivered on the main thread via <code>callback</code>.
     */
    public static void extractFromUri(
            @NonNull Context ctx,
            @Nullable Uri uri,
            int maxColors,
            @NonNull ColorCallback callback) {
        // The drawable is null, so the task reads the image through the content resolver.
        // AsyncTask delivers the result on the main thread.
        new ExtractTask(ctx, uri, null, maxColors, callback).execute();
    }
    public static void extractColors(
            @NonNull Context ctx,
            @Nullable Uri uri,
            int maxColors,
            @NonNull ColorCallback callback) {
        // Same behavior as extractFromUri, under another name.
        extractFromUri(ctx, uri, maxColors, callback);
    }
    public static void extractFromDrawable(
            @NonNull Context ctx,
            @Nullable Drawable drawable,
            int maxColors,
            @NonNull ColorCallback callback) {
        // The Uri is null, so the task takes the drawable branch.
        new ExtractTask(ctx, null, drawable, maxColors, callback).execute();
    }

    // ── Selection logic ───────────────────────────────────────────────────────

    /**
     * Score each swatch and return up to {@code maxColors} final colors.
     * If the palette provides fewer than {@code maxColors} swatches, the
     * last available color is repeated until we reach {@code maxColors}.
     */
    private static List<Integer> sortAndSelectColors(
            Palette palette,
            int maxColors) {
        // Sorts a fresh copy rather than the list returned by the palette.
        List<Palette.Swatch> swatches =
                new ArrayList<>(palette.getSwatches());

        // Largest swatch population, at least 1, and 1 when there are no swatches, so the division
        // below never divides by zero. For example, populations 200 and 50 give ratios 1.0 and
        // 0.25.
        final float maxPop = swatches.isEmpty() ? 1f : Math.max(1, Collections.max(swatches, (x, y) -> Integer.compare(x.getPopulation(), y.getPopulation())).getPopulation());
        // Most saturated + most prominent first
        Collections.sort(swatches, (a, b) -> {
            float[] ha = a.getHsl();
            float[] hb = b.getHsl();
            // Score weights are saturation 0.5, population 0.3 and lightness
            // 0.2. For example, saturation 0.8 and lightness 0.5 give 0.5 plus 0.3 times
            // population relative to the largest swatch.
            float sa = ha[1] * 0.5f + (a.getPopulation() / maxPop) * 0.3f + ha[2] * 0.2f;
            float sb = hb[1] * 0.5f + (b.getPopulation() / maxPop) * 0.3f + hb[2] * 0.2f;
            // The reversed compare sorts by descending score, so the highest-scoring swatch comes
            // first.
            return Float.compare(sb, sa);
        });

        List<Integer> result = new ArrayList<>();
        // Takes min(swatch count, maxColors). With no swatches, or maxColors of 0 or less, nothing
        // is added.
        for (int i = 0; i < Math.min(swatches.size(), maxColors); i++) {
            result.add(withValue(swatches.get(i).getRgb(), TARGET_VALUE));
        }

        // Pad to maxColors by repeating the last color
        while (result.size() < maxColors && !result.isEmpty()) {
            result.add(result.get(result.size() - 1));
        }
        return result;
    }
    /**
     * Keeps hue, saturation and alpha but replaces the HSV value. For example, opaque pure red (0,
     * 1, 1) becomes (0, 1, 0.6), which is RGB 153, 0, 0.
     */
    private static int withValue(int color, float targetValue) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = targetValue;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * Brightness given to every selected color, so results differ only in hue and saturation.
     */
    private static final float TARGET_VALUE  = 0.60f;

    private static final String LOG_TAG = "MultiColorExtractor";
    /** Return the top <code>maxColors</code> colors synchronously. */
    @WorkerThread
    public static List<Integer> selectColors(@NonNull Palette palette, int maxColors) {
        // Runs on the caller's thread. maxColors is not clamped here, so 0 or a negative value
        // returns an empty list.
        return sortAndSelectColors(palette, maxColors);
    }

    // ── AsyncTask ─────────────────────────────────────────────────────────────

    public static class ExtractTask extends AsyncTask<Void, Void, List<Integer>> {

        /**
         * Holds the application context instead of the given one, so a running task keeps no
         * reference to an activity.
         */
        private final Context        appContext;
        private final Uri uri;
        private final int            maxColors;
        private final ColorCallback  callback;

        /**
         * Used only when uri is null.
         */
        private final Drawable drawable;
        public ExtractTask(Context ctx,  Uri uri, Drawable drawable, int maxColors, ColorCallback callback) {
            this.appContext = ctx.getApplicationContext();
            this.uri        = uri;
            this.drawable   = drawable;
            // Clamps the count to at least 1, so a request for 0 or fewer colors still asks for
            // one.
            this.maxColors  = Math.max(1, maxColors);
            this.callback   = callback;
        }

        @Override
        public List<Integer> doInBackground(Void... v) {
            try {
                Bitmap bitmap = null;

                // When both a Uri and a drawable are set, the Uri wins.
                if (uri != null) {
                    // Try-with-resources closes the stream. openInputStream can return null, which
                    // leaves bitmap null.
                    try (InputStream is = appContext.getContentResolver().openInputStream(uri)) {
                        if (is != null) bitmap = BitmapFactory.decodeStream(is);
                    }
                } else if (drawable != null) {
                    if (drawable instanceof BitmapDrawable) {
                        // Reuses the drawable's own bitmap without drawing it.
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    } else {
                        // Other drawables are rendered at their intrinsic size. A drawable with no
                        // intrinsic size reports -1, createBitmap throws, and the catch below
                        // turns that into null.
                        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Bounds match the whole canvas, so the drawable fills the bitmap.
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    }
                }
                // No source, or an image that could not be decoded, ends as null and is reported
                // through onError.
                if (bitmap == null) return null;

                Palette palette = Palette.from(bitmap).generate();
                return selectColors(palette, maxColors);
            } catch (Exception e) {
                // Every exception is reduced to null, so the callback gets a generic message, not
                // the original exception.
                return null;
            }
        }

        @Override
        public void onPostExecute(List<Integer> colors) {
            // Runs on the main thread, so the callback methods run there too.
            deliver(colors);
        }

        /**
         * Does nothing without a callback. A null or empty list becomes onError with a generic
         * message.
         */
        public void deliver(@Nullable List<Integer> colors) {
            if (callback == null) return;
            if (colors != null && !colors.isEmpty()) {
                callback.onColors(colors);
            } else {
                callback.onError(new Exception("Failed to extract colors"));
            }
        }
    }
}
