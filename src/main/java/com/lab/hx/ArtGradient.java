/*
 * Builds a GradientDrawable from the cover's palette colour and opacity, with the cover given
 * either as a Drawable or as a Uri; loading and gradient building are BitmapPaletteLoader's, and
 * both public methods call the same createDefaultGradient.
 */
package com.lab.hx;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

/** A background gradient in the cover's palette colour, at the given opacity. */
public class ArtGradient extends BitmapPaletteLoader {

    /**
     * The cover and alpha go to BitmapPaletteLoader unchanged.
     */
    public ArtGradient(Drawable cover, float alpha) {
        super(cover, alpha);
    }

    public ArtGradient(Context context, Uri cover, float alpha) {
        super(context, cover, alpha);
    }

    /**
     * Both this method and buildDrawable call createDefaultGradient, so they give the same kind of
     * result.
     */
    public GradientDrawable toDrawable() {
        return createDefaultGradient();
    }

    public GradientDrawable buildDrawable() {
        return createDefaultGradient();
    }
}
