/*
 * Starts an always-animated HDR glow on a view through HdrEffects.apply, taking strength,
 * threshold and looping from Options.
 */
package com.lab.hx.view;

import android.app.Activity;
import android.view.View;

/** A view's HDR glow popping up (HdrEffects): the gain rises to 1 + strength / 100. */
public final class PopEffect {

    private PopEffect() {}

    public static void applyPop(Activity activity, View view, Options options) {
        // Null options fall back to strength 100, threshold 0.5 and no looping.
        if (options == null) options = Options.create();
        // The animate flag is always true here; e.g. strength 50 ramps the gain from 1 to 1.5, and
        // with looping it swings back and forth without end.
        HdrEffects.apply(view, options.strength, options.threshold, true, options.looping);
    }

    /**
     * Options is read by field in applyPop, and its setters return this so calls can be chained.
     */
    public static final class Options {
        float strength = 100f;
        float threshold = 0.5f;
        boolean looping = false;

        public static Options create() {
            return new Options();
        }

        public Options setStrength(float strength) {
            this.strength = strength;
            return this;
        }

        public Options setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Options setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }
    }
}
