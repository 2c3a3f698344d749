/*
 * Lifts a view's highlights with the HdrShaders gain shader, either at once or by ramping the gain
 * with a ValueAnimator. apply is the shared path; applyTo calls it with Options, and PopEffect
 * calls it with its own values and looping. setHdrEnabled switches the window's HDR mode through
 * ViewBlurHelper. The gain only goes past SDR white once that mode is on.
 */
package com.lab.hx.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.view.View;

/**
 * HDR glow on views: the window's HDR mode (ViewBlurHelper.applyHdr) and the HdrShaders gain
 * effect that lifts a view's highlights above the threshold by 1 + brightness / 100 (API 33+).
 */
public final class HdrEffects {

    /**
     * Length in milliseconds of one ramp, and of each leg when the ramp loops.
     */
    private static final long RAMP_MS = 450L;

    private HdrEffects() {}

    public static void setHdrEnabled(Activity activity, boolean enabled, float headroom) {
        ViewBlurHelper.applyHdr(activity, enabled, headroom);
    }

    public static void applyTo(Activity activity, View view, Options options) {
        // Null options fall back to brightness 100, threshold 0.5 and animate on.
        if (options == null) options = Options.defaults();
        // Passes looping false, so this path ramps once and holds the target gain.
        apply(view, options.brightness, options.threshold, options.animate, false);
    }

    /**
     * With animate the gain rises from 1 to its target (and, looping, falls back and rises
     * again without end); otherwise it is set at once.
     */
    static void apply(View view, float brightness, float threshold, boolean animate, boolean looping) {
        // Below API 33 or with no view, nothing is changed and no animator is started.
        if (Build.VERSION.SDK_INT < 33 || view == null) return;
        // Each call makes its own shader, so separate calls on different views never share
        // uniforms.
        RuntimeShader shader = HdrShaders.createGainShader();
        // The threshold is clamped to 0..1 before it reaches the shader.
        HdrShaders.setThreshold(shader, Math.max(0f, Math.min(1f, threshold)));
        // Brightness is floored at 0, so the gain is at least 1; e.g. brightness 100 gives gain 2
        // and brightness 50 gives 1.5.
        float gain = 1f + Math.max(0f, brightness) / 100f;
        if (!animate) {
            setGain(view, shader, gain);
            return;
        }
        // The ramp is a local that is not returned, so nothing in this class can cancel it once
        // started.
        ValueAnimator ramp = ValueAnimator.ofFloat(1f, gain);
        ramp.setDuration(RAMP_MS);
        if (looping) {
            // With REVERSE and INFINITE repeats, a looping gain of 2 swings 1 to 2 to 1 every 450
            // ms, repeating while the animator runs.
            ramp.setRepeatCount(ValueAnimator.INFINITE);
            ramp.setRepeatMode(ValueAnimator.REVERSE);
        }
        // Each frame sets the new gain and installs a new RenderEffect built from the same shader.
        ramp.addUpdateListener(a -> setGain(view, shader, (float) a.getAnimatedValue()));
        ramp.start();
    }

    /**
     * The uniform is set before the effect is built, so the new RenderEffect carries the new gain.
     */
    private static void setGain(View view, RuntimeShader shader, float gain) {
        HdrShaders.setStrength(shader, gain);
        view.setRenderEffect(HdrShaders.createSourceEffect(shader));
    }

    /**
     * The fields are package-private because apply reads them directly; the setters return this so
     * calls can be chained.
     */
    public static final class Options {
        float brightness = 100f;
        float threshold = 0.5f;
        boolean animate = true;

        public static Options defaults() {
            return new Options();
        }

        public Options brightness(float brightness) {
            this.brightness = brightness;
            return this;
        }

        public Options threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Options animate(boolean animate) {
            this.animate = animate;
            return this;
        }
    }
}
