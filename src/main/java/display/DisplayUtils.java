package display;

import android.content.Context;

import app.display.DisplayScaler;

/** dp-to-px for the card drag and the road list; the conversion is DisplayScaler's. */
public final class DisplayUtils {

    private DisplayUtils() {}

    public static float dpToPx(Context ctx, float dp) {
        return DisplayScaler.dpToPx(ctx, dp);
    }
}
