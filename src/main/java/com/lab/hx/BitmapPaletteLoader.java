/*
 * Picks one representative color from an image and turns it into a two-stop GradientDrawable.
 * Images come in as a content Uri, a file path, a drawable resource, a Drawable or a Bitmap. Each
 * load path first calls recycle(), stores a bitmap that may be downsampled by a power of two, and
 * clears the cached palette. getColor builds the Palette lazily on first use, prefers its vibrant
 * color, then the most populous swatch, then a sampled average, and finally forces the HSV value
 * and applies the tint as alpha. The gradient and default-color methods build on getColor, so with
 * no bitmap loaded they yield transparent colors.
 */
package com.lab.hx;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import java.io.File;

/**
 * Palette 기반 단일 색 + 그라디언트 생성 도우미
 *   - Uri / 로컬 file / 리소스(@DrawableRes) / Drawable / Bitmap 를 감싸서
 *     Palette 로 대표색을 뽑아 GradientDrawable 을 반환한다.
 *   - Bitmap / Palette 는 내부 필드로 보유하며,
 *     recycle() 호출 시 Bitmap 을 recycle 하고 참조를 해제한다.
 *
 * 주의:
 *   - 매 프레임 계산을 피하기 위해, 보통은 onCreate/onAttach 등에서 한 번만
 *     인스턴스를 만들어 두고 재사용한다.
 *   - 사용이 끝났다면 recycle() 도 명시적으로 호출해 주는 것을 추천한다.
 */
public class BitmapPaletteLoader {

    /** 디코딩 시 긴 변의 최대 크기 */
    private final static int MAX_DECODE_SIZE = 1024;
    /**
     * Multiplier applied to the start color's HSV value to get the gradient's end color; for
     * example, a start value of 0.40 gives an end value of 0.36.
     */
    private final static float BRIGHTNESS_FACTOR = 0.9f;
    /**
     * Passed by createDefaultGradient and getDefaultColor as the HSV value (brightness) of the
     * picked color, not as an alpha.
     */
    private final static float DEFAULT_TINT = 0.40f;
    private final static GradientDrawable.Orientation DEFAULT_ORIENTATION =
            GradientDrawable.Orientation.TOP_BOTTOM;

    /**
     * Owned by this loader: recycle() and every load or set call recycle whatever bitmap is held
     * here, including one shared with a caller.
     */
    private Bitmap bitmap;
    /**
     * Cache built from bitmap on the first getColor call and cleared whenever bitmap changes, so
     * it never describes a previous image.
     */
    private Palette palette;

    /** 0.0f ~ 1.0f */
    private float tint = 1.0f;

    public BitmapPaletteLoader(){}

    public BitmapPaletteLoader(Drawable drawable) {
       this(drawable, 1.0f);
    }

    /**
     * The tint is clamped before setDrawable runs, so a value such as 1.5 is stored as 1.0 and
     * -0.2 as 0.
     */
    public BitmapPaletteLoader(Drawable drawable, float raido) {
        this.tint = clamp01(raido);
        setDrawable(drawable);
    }

    public BitmapPaletteLoader(Context context, Uri uri) {
        this(context, uri, 1.0f);
    }

    public BitmapPaletteLoader(Context context, Uri uri, float raido) {
        this.tint = clamp01(raido);
        loadUri(context, uri, MAX_DECODE_SIZE);
    }

    // region static decode helpers
    /* ──────────────────────────────────────────────
       0) Static decode preparers
       ────────────────────────────────────────────── */
    @Nullable
    private static Bitmap decodeUri(Context context, Uri uri, int maxSize) {
        try {
            ImageDecoder.Source source =
                    ImageDecoder.createSource(context.getContentResolver(), uri);

            // The header listener runs before pixels are decoded, which lets configureDecoder
            // choose the target size from the real dimensions.
            return ImageDecoder.decodeBitmap(source, (decoder, info, src) -> configureDecoder(maxSize, decoder, info, src));
        }
        catch (Throwable e) {
            // Any decode failure, such as a missing or unreadable Uri, leaves the loader with no
            // bitmap, and getColor then returns transparent.
            e.printStackTrace();
            return null;
        }
    }


    @Nullable
    private static Bitmap decodeFile(String filename, int maxSize) {
        try {
            if (!new File(filename).exists())
                return null;

            // Bounds-only pass: it fills outWidth and outHeight without allocating pixels. If it
            // fails, both are -1 and calculateInSampleSize falls back to 1.
            final BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filename, opt1);

            final BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inSampleSize = calculateInSampleSize(opt1.outWidth, opt1.outHeight, maxSize);
            return BitmapFactory.decodeFile(filename, opt);
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    private static Bitmap decodeScaledResource(Resources resources, @DrawableRes int resId, int maxSize) {
        try {
            // Same two-pass decode as decodeFile. A resource that is not a bitmap decodes to null
            // rather than throwing.
            final BitmapFactory.Options opt1 = new BitmapFactory.Options();
            opt1.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, resId, opt1);

            final BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opt.inSampleSize = calculateInSampleSize(opt1.outWidth, opt1.outHeight, maxSize);
            return BitmapFactory.decodeResource(resources, resId, opt);
        }
        catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
    // endregion

    // region static API fromXXX
    /* ──────────────────────────────────────────────
       2) Static API (짧게 생성)
       ────────────────────────────────────────────── */
    public static BitmapPaletteLoader fromUri(Context context, Uri uri) {
        return new BitmapPaletteLoader(context, uri, 1.0f);
    }

    public static BitmapPaletteLoader fromUriScaled(Context context, Uri uri, float radio) {
        return new BitmapPaletteLoader(context, uri, radio);
    }

    public static BitmapPaletteLoader fromFile(String filename, float radio) {
        BitmapPaletteLoader image = new BitmapPaletteLoader();
        // The tint is written before loadFile, so it stays in effect even if decoding fails.
        image.tint = clamp01(radio);
        image.loadFile(filename, MAX_DECODE_SIZE);
        return image;
    }

    public static BitmapPaletteLoader fromBitmap(Bitmap bitmap, float radio, boolean copy) {
        BitmapPaletteLoader image = new BitmapPaletteLoader();
        image.tint = clamp01(radio);
        // With copy false, the caller's bitmap becomes owned by this loader and is recycled by
        // recycle() or the next load.
        image.setBitmap(bitmap, copy);
        return image;
    }

    public static BitmapPaletteLoader fromDrawable(Drawable drawable, float radio) {
        return new BitmapPaletteLoader(drawable, radio);
    }

    public static BitmapPaletteLoader fromResource(Resources resources, @DrawableRes int resId, float radio) {
        BitmapPaletteLoader image = new BitmapPaletteLoader();
        image.tint = clamp01(radio);
        image.loadResource(resources, resId, MAX_DECODE_SIZE);
        return image;
    }
    // endregion

    // region static color util helpers
    /* ──────────────────────────────────────────────
       5) Static utils/helpers
       ────────────────────────────────────────────── */
    private static int averageColor(Bitmap bmp) {
        // About 32 samples per axis keeps the cost bounded; for example, a 1000-pixel-wide bitmap
        // is read every 31 pixels across.
        int step = Math.max(1, bmp.getWidth() / 32);
        int stepY = Math.max(1, bmp.getHeight() / 32);
        long r=0,g=0,b=0,cnt=0;
        for (int y=0; y<bmp.getHeight(); y+=stepY)
            for (int x=0; x<bmp.getWidth(); x+=step) {
                int c=bmp.getPixel(x,y);
                // Nearly transparent pixels are skipped so empty areas do not pull the average
                // toward black.
                if (Color.alpha(c)<8) continue;
                r+=Color.red(c); g+=Color.green(c); b+=Color.blue(c); cnt++;
            }
        // Returning 0 equals Color.TRANSPARENT, so getColor still ends up with transparent black
        // as its pick.
        if (cnt==0) return 0;
        return Color.rgb((int)(r/cnt), (int)(g/cnt), (int)(b/cnt));
    }

    private static int darkenColor(@ColorInt int color, float factor) {
        // A. Color 를 HSV 로 변환
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // B. Value(밝기) 에 factor 를 곱한다
        hsv[2] = clamp01(hsv[2] * factor); // 값 하나만 잘라서 변경

        // C. RGB 로 다시 변환
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    private static int colorWithAlpha(@ColorInt int color, float alpha) {
        // The + 0.5f rounds to nearest; a tint of 0.40 gives 0.40 * 255 + 0.5 = 102.5, truncated
        // to 102.
        return Color.argb(
                (int) (clamp01(alpha)*255f + 0.5f),
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }


    /**
     * 팔레트에서 가장 dominant 한 swatch 를 반환
     */
    @Nullable
    private static Palette.Swatch findDominantSwatch(Palette palette) {
        Palette.Swatch dominant = null;
        for (Palette.Swatch swatch : palette.getSwatches()) {
            if (swatch == null)
                continue;

            // The strict comparison keeps the first swatch on ties, and an empty list returns
            // null.
            if (dominant == null || swatch.getPopulation() > dominant.getPopulation()) {
                dominant = swatch;
            }
        }
        return dominant;
    }

    private static int setBrightness(int color, float valueOfHSV) {
        // A. Color 를 HSV 로 변환
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        // B. Value(밝기) 를 지정한 값으로 설정
        hsv[2] = clamp01(valueOfHSV); // 값 하나만 잘라서 변경

        // C. RGB 로 다시 변환
        return Color.HSVToColor(hsv);
    }

    private static void configureDecoder(int maxSize, ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source src) {
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();

        // 1. sampleSize 계산
        final int sampleSize = calculateInSampleSize(width, height, maxSize);

        // 2. scale 옵션 적용(간접적으로 BitmapFactory.inSampleSize 역할)
        if (sampleSize > 1) {
            // Integer division; for example, 4000x3000 with sample size 2 targets 2000x1500.
            decoder.setTargetSize(width / sampleSize, height / sampleSize);
        }

        // 3. 소프트웨어 비트맵으로 할당
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
    // endregion

    // region public API (instance helpers)
    /* ──────────────────────────────────────────────
       3) Public setters
       ────────────────────────────────────────────── */
    public void loadUri(Context ctx, Uri uri, int maxSize) {
        recycle();
        bitmap = decodeUri(ctx, uri, maxSize);
        palette = null;
    }

    public void loadResource(Resources resources, @DrawableRes int resId, int maxSize) {
        recycle();
        bitmap = decodeScaledResource(resources, resId, maxSize);
        palette = null;
    }

    public void loadFile(String filename, int maxSize) {
        recycle();
        bitmap = decodeFile(filename, maxSize);
        palette = null;
    }

    public void setDrawable(Drawable drawable) {
        recycle();
        if (drawable instanceof BitmapDrawable) {
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size reports -1, so it is rasterized at 1x1 and reduces
            // to a single color.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(c);
        }
        palette = null;
    }

    public void setBitmap(Bitmap bitmap, boolean copy) {
        recycle();
        // The copy is ARGB_8888 and immutable, and the loader owns it independently of the
        // caller's bitmap.
        this.bitmap = copy ? bitmap.copy(Bitmap.Config.ARGB_8888, false) : bitmap;
        palette = null;
    }

    /* ──────────────────────────────────────────────
       4) Palette helpers
       ────────────────────────────────────────────── */
    @ColorInt
    public int getColor(float valueOfHSV) {
        if (this.bitmap == null || this.bitmap.isRecycled()) {
            return Color.TRANSPARENT;
        }

        if (palette == null) {
            // clearFilters removes Palette's default filters, so colors near black or white can
            // still become swatches.
            try {
                palette = Palette.from(this.bitmap)
                        .clearFilters()
                        .generate();
            }
            catch (Throwable e) {
                palette = null;
            }
        }

        int pick = Color.TRANSPARENT;
        if (palette != null) {
            // Passing 0 as the default makes "no vibrant swatch" indistinguishable from
            // transparent, which triggers the fallback chain below.
            pick = palette.getVibrantColor(0);

            if (pick == Color.TRANSPARENT) {
                Palette.Swatch s = findDominantSwatch(palette);
                if (s != null) pick = s.getRgb();
            }
        }

        if (pick == Color.TRANSPARENT) {
            pick = averageColor(this.bitmap);
        }

        // Only the hue and saturation of the pick survive: the value is replaced by valueOfHSV and
        // the alpha by tint. For example, a transparent-black pick with value 0.40 becomes gray
        // 102,102,102 at the tint's alpha.
        return colorWithAlpha(setBrightness(pick, valueOfHSV), tint);
    }

    @Nullable
    public GradientDrawable createDefaultGradient() {
        return createGradient(DEFAULT_ORIENTATION, BRIGHTNESS_FACTOR, DEFAULT_TINT);
    }

    @Nullable
    public GradientDrawable createGradient(@Nullable GradientDrawable.Orientation orientation, float brightness, float defaultV) {
        // defaultV sets the start color's brightness, and the end color is that start darkened by
        // the brightness factor.
        final int startColor = getColor(defaultV);
        final int endColor = darkenColor(startColor, brightness);

        final GradientDrawable shadowGradient =
                new GradientDrawable(orientation != null ? orientation : DEFAULT_ORIENTATION,
                new int[]{startColor, endColor});
        // A zero corner radius gives square edges.
        shadowGradient.setCornerRadius(0f);
        return shadowGradient;
    }

    @ColorInt
    public int getDefaultColor() {
        return getColor(DEFAULT_TINT);
    }

    public void setAlpha(float alpha) {
        // This changes only the tint used by later getColor calls; the cached palette is kept.
        tint = clamp01(alpha);
    }

    public void recycle() {
        // The recycled check skips a bitmap that was already recycled elsewhere, and any exception
        // from recycle is ignored so the fields are still cleared.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Throwable ignored) {}
        }
        bitmap = null;
        palette = null;
    }
    // endregion

    // region math helper
    /* ──────────────────────────────────────────────
       5) Utils/helpers
       ────────────────────────────────────────────── */
    private static int calculateInSampleSize(int w, int h, int reqPx) {
        // Non-positive sizes come from a failed bounds decode and mean no downsampling.
        if (w <= 0 || h <= 0) return 1;
        final int longEdge = Math.max(w, h);
        if (longEdge <= reqPx) return 1;
        int size = 1;
        while ((longEdge / (size * 2)) > reqPx) size *= 2;
        return Math.max(1, size);
    }

    private static float clamp01(float v) {
        // NaN is not mapped to a number here: Math.min and Math.max both return NaN for it.
        return Math.max(0f, Math.min(1f, v));
    }
    // endregion
}
