/*
 * Builds the cover's palette gradient from a Uri; all behaviour, including what toDrawable and
 * buildDrawable return, comes from ArtGradient.
 */
package com.lab.hx;

import android.content.Context;
import android.net.Uri;

/** The background gradient of the cover behind a Uri (see ArtGradient). */
public class ArtBitmapHelper extends ArtGradient {

    public ArtBitmapHelper(Context context, Uri cover, float alpha) {
        super(context, cover, alpha);
    }
}
