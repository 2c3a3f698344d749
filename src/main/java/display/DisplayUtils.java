/*
 * Converts dp to whole pixels through DisplayScaler, for drag and list offsets that need ints.
 */
package display;

import android.content.Context;

import app.display.DisplayScaler;

/** dp-to-px for the card drag and the road list; the conversion is DisplayScaler's. */
public final class DisplayUtils {

    private DisplayUtils() {}

    /** Whole pixels, rounded. */
    public static int dpToPx(Context ctx, float dp) {
        // Math.round on a float returns an int, rounding halves up: 1.5 px becomes 2 and 1.49 px
        // becomes 1.
        return Math.round(DisplayScaler.dpToPx(ctx, dp));
    }
}
