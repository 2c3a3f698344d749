/*
 * Rescales a Context's density so the screen's shorter side spans a requested number of dp, and
 * converts dp to px with a context's metrics. withSmallestWidthDp builds the configuration first,
 * then patches the new context's display metrics to the same scale.
 */
package app.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayScaler {

    private DisplayScaler() {}

    public static Context withSmallestWidthDp(Context base, int targetSw) {
        Resources res = base.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        float shortPx = Math.min(dm.widthPixels, dm.heightPixels);
        // For a 1080x2400 panel and targetSw 360, scalePx is 3.0, newDpi 480 and the screen
        // becomes 360x800 dp; targetSw must be above zero or the scale becomes infinite.
        float scalePx = (float) shortPx / (float) targetSw;
        int newDpi = Math.round(160f * scalePx);

        Configuration cfg = new Configuration(res.getConfiguration());
        cfg.densityDpi = newDpi;
        cfg.smallestScreenWidthDp = targetSw;
        cfg.screenWidthDp  = Math.round(dm.widthPixels  / scalePx);
        cfg.screenHeightDp = Math.round(dm.heightPixels / scalePx);

        Context ctx = base.createConfigurationContext(cfg);

        DisplayMetrics outDm = ctx.getResources().getDisplayMetrics();
        // Set directly because densityDpi is rounded, so newDpi / 160 can differ from the exact
        // scalePx.
        outDm.density = scalePx;
        outDm.densityDpi = newDpi;
        outDm.scaledDensity = scalePx * cfg.fontScale;
        outDm.xdpi = 160f * scalePx;

        return ctx;
    }

    /** dp to px at the context's density: 12 dp at density 2.0 is 24 px. */
    public static float dpToPx(Context ctx, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }
}
