/*
 * Keeps one blur effect per View, built from a runtime shader that takes a radius and an amount,
 * and can also switch the host window into HDR color mode. applyBlur creates a BlurEffect on the
 * first call for a view and reuses it afterwards, keeping it in a static weak map. setRadius,
 * animateBlur and animateRadius act only on a view already registered this way, and clear
 * unregisters it. Each BlurEffect pushes new values into its shader, rebuilds the RenderEffect and
 * reapplies it on every pre-draw and reattach. Blur needs SDK 33 and HDR headroom needs SDK 35.
 */
package com.lab.hx.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewBlurHelper {
    private ViewBlurHelper() {}

    // Values are weak so they do not keep their key alive. The view's own listener list keeps
    // its BlurEffect reachable.
    private static final WeakHashMap<View, WeakReference<BlurEffect>> viewStates = new WeakHashMap<>();

    private static BlurEffect stateOf(View view) {
        WeakReference<BlurEffect> ref = viewStates.get(view);
        return ref != null ? ref.get() : null;
    }

    /**
     * The HDR step runs before the SDK check, so below SDK 33 the window's color mode still
     * changes even though false is returned and no blur is set up.
     */
    public static boolean applyBlur(Activity activity, View view, Options options) {
        if (options == null) options = Options.create();
        if (options.hdr) {
            int sdkInt = Build.VERSION.SDK_INT;
            activity.getWindow().setColorMode(ActivityInfo.COLOR_MODE_HDR);
            // Headroom is set only on SDK 35 and above and only when at least 1. For example, the
            // default 4 is applied, but 0.5 is skipped and leaves the window's headroom unchanged.
            if (sdkInt >= 35 && options.headroom >= 1) {
                activity.getWindow().setDesiredHdrHeadroom(options.headroom);
            }
        }
        if (Build.VERSION.SDK_INT < 33) return false;
        BlurEffect state = stateOf(view);
        // A registered view gets the new amount and radius, but its HDR settings are not stored on
        // the BlurEffect.
        if (state == null) viewStates.put(view, new WeakReference<>(state = new BlurEffect(view, options)));
        else state.applyOptions(options);
        state.applyEffect();
        return true;
    }

    /**
     * Clamps to [0, 1], so 1.3 becomes 1 and -0.2 becomes 0. NaN fails both comparisons and is
     * returned unchanged.
     */
    private static float clamp01(float amount) {
        return amount < 0f ? 0f : (amount > 1f ? 1f : amount);
    }

    public static float clampAmount(float amount) {
        return clamp01(amount);
    }

    private static RuntimeShader buildBlurShader(float radius, float amount) {
        // Returns null below SDK 33. applyBlur never builds a BlurEffect there, so its shader is
        // not created on those versions.
        if (Build.VERSION.SDK_INT < 33) return null;
        RuntimeShader shader = BlurShaders.createMaskShader();
        BlurShaders.setBlurRadius(shader, radius);
        BlurShaders.setBlurAmount(shader, clamp01(amount));
        return shader;
    }

    public static RuntimeShader createBlurShader(float radius, float amount) {
        return buildBlurShader(radius, amount);
    }

    public static void applyHdr(Activity activity, boolean enabled, float headroom) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Disabling sets the default color mode on every SDK level, while headroom is only touched
        // on SDK 35 and above.
        activity.getWindow().setColorMode(enabled ? ActivityInfo.COLOR_MODE_HDR : ActivityInfo.COLOR_MODE_DEFAULT);
        if (sdkInt < 35) return;
        if (enabled) {
            // Values below 1 (and NaN) fall back to 1
            if (!(headroom >= 1f)) headroom = 1f;
            activity.getWindow().setDesiredHdrHeadroom(headroom);
        } else {
            WindowHdrHelper.resetHdrHeadroom(activity.getWindow());
        }
    }

    public static void enableHdr(Activity activity, boolean enabled) {
        // Uses the same headroom, 4, as the Options default.
        applyHdr(activity, enabled, 4f);
    }

    public static void setRadius(View view, float radius) {
        var state = stateOf(view);
        // Does nothing if the view was never passed to applyBlur, or if its entry has been
        // collected or cleared.
        if (state != null) state.setRadius(radius);
    }

    public static void clear(View view) {
        WeakReference<BlurEffect> ref = viewStates.remove(view);
        BlurEffect state = ref != null ? ref.get() : null;
        // A live state removes its own listeners in release. Otherwise the render effect is still
        // reset so that no blur stays on the view.
        if (state != null) {
            state.release();
        } else {
            view.setRenderEffect(null);
            view.invalidate();
        }
    }

    /**
     * A null interpolator falls back to linear timing. The call is ignored for unregistered views,
     * and onEnd is then never run.
     */
    public static void animateBlur(View view, float targetRadius, float targetAmount, long durationMills, TimeInterpolator interpolator, Runnable onEnd) {
        var state = stateOf(view);
        if (state != null) state.animate(targetRadius, targetAmount, durationMills, interpolator != null ? interpolator : new LinearInterpolator(), onEnd);
    }

    public static void animateRadius(View view, float targetRadius, long durationMills, TimeInterpolator interpolator) {
        var state = stateOf(view);
        if (state != null) state.animateRadius(targetRadius, durationMills, interpolator != null ? interpolator : new LinearInterpolator());
    }

    /**
     * Fluent builder whose setters return this for chaining. amount is stored unclamped and only
     * clamped when a BlurEffect reads it.
     */
    public static final class Options {
        public float radius = 4f;
        public float amount = 0.7f;
        public boolean hdr = true;
        public float headroom = 4f;

        public static Options create() {
            return new Options();
        }

        public Options setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Options setAmount(float amount) {
            this.amount = amount;
            return this;
        }

        public Options setHdr(boolean hdr) {
            this.hdr = hdr;
            return this;
        }

        public Options setHeadroom(float headroom) {
            this.headroom = headroom;
            return this;
        }
    }

    public static final class BlurEffect implements View.OnAttachStateChangeListener, ViewTreeObserver.OnPreDrawListener {
        private final View view;
        private final RuntimeShader shader;
        private RenderEffect renderEffect;
        private float radius;
        private float amount;
        private ValueAnimator animator;

        public BlurEffect(View view, Options options) {
            this.view = view;
            this.radius = options.radius;
            this.amount = clampAmount(options.amount);
            this.shader = createBlurShader(radius, amount);

            view.addOnAttachStateChangeListener(this);
            view.getViewTreeObserver().addOnPreDrawListener(this);
            // 2 is View.LAYER_TYPE_HARDWARE, so the view draws into a hardware layer.
            view.setLayerType(2, null);
        }

        public void setRadius(float radius) {
            this.radius = radius;
            if (Build.VERSION.SDK_INT >= 33) BlurShaders.setBlurRadius(shader, radius);
            applyEffect();
        }

        public void applyEffect() {
            // The RenderEffect is rebuilt from the shader on each call so that it reflects the
            // current uniforms. Below SDK 33 renderEffect stays null and the view gets no effect.
            if (Build.VERSION.SDK_INT >= 33) renderEffect = BlurShaders.createSourceEffect(shader);
            view.setRenderEffect(renderEffect);
            view.invalidate();
        }

        public void setAmount(float amount) {
            this.amount = (amount = clampAmount(amount));
            if (Build.VERSION.SDK_INT >= 33) BlurShaders.setBlurAmount(shader, amount);
            applyEffect();
        }

        public void release() {
            // The animator is stopped first so that no later frame reapplies the effect after it
            // has been cleared.
            cancelAnimator();
            try {
                view.removeOnAttachStateChangeListener(this);
            } catch (Throwable ignored) {
            }
            // Removal failures are swallowed so that the effect is still cleared below.
            try {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
            } catch (Throwable ignored) {
            }
            view.setRenderEffect(null);
            view.invalidate();
        }

        public void animate(float targetRadius, float targetAmount, long durationMills, TimeInterpolator interpolator, Runnable onEnd) {
            cancelAnimator();
            // The start values are captured after the previous animator is cancelled. Because
            // every frame writes radius and amount back, a new animation continues smoothly from
            // wherever the old one stopped.
            final float fromRadius = radius;
            final float fromAmount = amount;
            // Only the amount target is clamped. For example, 1.4 animates toward 1, while the
            // radius target is used as given.
            final float targetAmt = clampAmount(targetAmount);
            animator = ValueAnimator.ofFloat(0f, 1f);
            // Negative durations become 0.
            animator.setDuration(Math.max(0, durationMills));
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(animation -> animateStep(fromRadius, targetRadius, fromAmount, targetAmt, animation));
            // On Android a cancelled animator also fires onAnimationEnd, so onEnd runs when this
            // animation is replaced by a new one or released, not only when it finishes.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (onEnd != null) onEnd.run();
                }
            });
            animator.start();
        }

        public void animateRadius(float targetRadius, long durationMills, TimeInterpolator interpolator) {
            cancelAnimator();
            final float startRadius = radius;
            // Unlike animate, the animated value here is the radius itself rather than a 0..1
            // fraction. There is no end callback, and amount is left unchanged.
            animator = ValueAnimator.ofFloat(startRadius, targetRadius);
            animator.setDuration(Math.max(0, durationMills));
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(animation -> onRadiusUpdate(animation));
            animator.start();
        }

        public void applyOptions(Options options) {
            // Each setter reapplies the effect, so one call rebuilds the RenderEffect twice.
            setAmount(options.amount);
            setRadius(options.radius);
        }

        @Override
        public boolean onPreDraw() {
            // Reapplies before every draw. Returning true lets the draw go ahead.
            if (Build.VERSION.SDK_INT >= 33) applyEffect();
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Restores the effect when the view is attached again. Detaching leaves all state in
            // place.
            applyEffect();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }

        private void onRadiusUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            radius = value;
            if (Build.VERSION.SDK_INT >= 33) BlurShaders.setBlurRadius(shader, value);
            applyEffect();
        }

        // Interpolates radius and amount between their start and target values by the animated fraction
        private void animateStep(float fromRadius, float targetRadius, float fromAmount, float targetAmt, ValueAnimator animation) {
            // The animated value is a fraction from 0 to 1 because animate runs the animator from
            // 0f to 1f.
            float fraction = (float) animation.getAnimatedValue();
            float newRadius = MathUtils.Interpolator.lerp(targetRadius, fromRadius, fraction, fromRadius);
            float newAmount = MathUtils.Interpolator.lerp(targetAmt, fromAmount, fraction, fromAmount);
            radius = newRadius;
            amount = newAmount;
            if (Build.VERSION.SDK_INT >= 33) {
                BlurShaders.setBlurRadius(shader, newRadius);
                BlurShaders.setBlurAmount(shader, newAmount);
            }
            applyEffect();
        }

        private void cancelAnimator() {
            // The field is cleared so that a later cancel does nothing and the old animator is not
            // reused.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }
}
