/*
 * Groups display helpers under nested classes, each handing on to app.display: pixel conversion,
 * rounded and unrounded, a font-scale reset and a smallest-width override, the last two returning
 * a new Context.
 */
package com.lab.salamandermusic;

import android.content.Context;

import app.display.DisplayScaler;

/**
 * The activity's display helpers: dp conversion, the font-scale reset and the smallest-width
 * override that attachBaseContext applies. Each hands on to app.display.
 */
public final class PreferenceStore {

    private PreferenceStore() {}

    public static final class Dimens {
        private Dimens() {}

        /** Whole pixels, rounded: the width animator takes ints. */
        public static int dpToPx(Context ctx, float dp) {
            // E.g. 1.5 dp at density 2.625 gives 3.9375, rounded to 4.
            return Math.round(DisplayScaler.dpToPx(ctx, dp));
        }
    }

    public static final class Dimensions {
        private Dimensions() {}

        public static float dp(Context ctx, float dp) {
            // Returns the unrounded float for callers that keep fractions.
            return DisplayScaler.dpToPx(ctx, dp);
        }
    }

    public static final class FontScaleNormalizer {
        private FontScaleNormalizer() {}

        public static Context resetFontScale(Context base) {
            // Returns the Context from app.display.FontScaleNormalizer.
            return app.display.FontScaleNormalizer.resetFontScale(base);
        }
    }

    public static final class ScreenSizes {
        private ScreenSizes() {}

        public static Context withSmallestWidthDp(Context base, int targetSw) {
            // The target smallest width in dp goes to DisplayScaler unchanged.
            return DisplayScaler.withSmallestWidthDp(base, targetSw);
        }
    }
}
