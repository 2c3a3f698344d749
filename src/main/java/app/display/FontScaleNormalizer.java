/*
 * Returns a Context whose configuration has font scale 1.0, so sp sizes render the same as dp.
 */
package app.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Creates a Context whose font scale is reset to 1.0.
 */
public final class FontScaleNormalizer {

    private FontScaleNormalizer() {}

    public static Context resetFontScale(Context base) {
        Resources res = base.getResources();
        Configuration cfg = new Configuration(res.getConfiguration());
        // When the scale is already 1.0, the caller's own context comes back and no new one is
        // created.
        if (cfg.fontScale != 1.0f) {
            cfg.fontScale = 1.0f;
            Context ctx = base.createConfigurationContext(cfg);
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
            // With fontScale now 1.0, scaledDensity equals density.
            dm.scaledDensity = dm.density * cfg.fontScale; // keeps text metrics consistent
            return ctx;
        }
        return base;
    }
}
