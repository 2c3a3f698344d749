/*
 * Converts dp to rounded whole pixels through DisplayScaler, with one method for int dp and one
 * for float dp.
 */
package units;

import android.content.Context;

import app.display.DisplayScaler;

/** Whole-pixel dp conversions (paddings, offsets) for the carousel and the lyrics. */
public final class DisplayUnits {

    private DisplayUnits() {}

    public static int dpToPx(Context ctx, int dp) {
        // The int widens to float before conversion; at xhdpi, 12 dp gives 24 px.
        return Math.round(DisplayScaler.dpToPx(ctx, dp));
    }

    public static int dp(Context ctx, float dp) {
        return Math.round(DisplayScaler.dpToPx(ctx, dp));
    }
}
