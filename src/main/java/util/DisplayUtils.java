/*
 * Converts dp to pixels through DisplayScaler, rounded for animators that take ints, or left
 * fractional through the nested Units class.
 */
package util;

import android.content.Context;

import app.display.DisplayScaler;

/** dp-to-px for the activity's animations; the conversion is DisplayScaler's. */
public final class DisplayUtils {

    private DisplayUtils() {}

    /** Whole pixels, rounded: the width and height animators take ints. */
    public static int dpToPx(Context ctx, float dp) {
        return Math.round(DisplayScaler.dpToPx(ctx, dp));
    }

    /** The conversion, in fractional pixels, under the name the entrance animation calls. */
    public static final class Units {

        private Units() {}

        public static float dpToPixels(Context ctx, float dp) {
            // No rounding: at density 2, 0.3 dp gives 0.6 px rather than 1.
            return DisplayScaler.dpToPx(ctx, dp);
        }
    }
}
