/*
 * Converts dp to fractional pixels for the scrub gesture through DisplayScaler, without rounding.
 */
package util;

import android.content.Context;

import app.display.DisplayScaler;

/** dp-to-px for the scrub gesture; the conversion is DisplayScaler's. */
public final class Units {

    private Units() {}

    public static float toPixels(Context ctx, float dp) {
        return DisplayScaler.dpToPx(ctx, dp);
    }
}
