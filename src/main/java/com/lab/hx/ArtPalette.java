/*
 * Builds the cover's palette gradient from a Uri, read through toGradient.
 */
package com.lab.hx;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

/** The background gradient of the cover behind a Uri (see ArtGradient). */
public class ArtPalette extends ArtGradient {

    public ArtPalette(Context context, Uri cover, float alpha) {
        super(context, cover, alpha);
    }

    /**
     * Calls the same createDefaultGradient as ArtGradient's toDrawable and buildDrawable.
     */
    public GradientDrawable toGradient() {
        return createDefaultGradient();
    }
}
