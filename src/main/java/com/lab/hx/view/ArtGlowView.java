/*
 * Animates two kinds of ripple on a View through RuntimeShader-based RenderEffects, on API 33 and
 * later only. renderPrimary and renderSecondary record a ripple's start time, plus per-tap data
 * for secondary ripples, in small fixed-size queues kept oldest first. They then push the values
 * into a shader through Api33Calls, set the resulting effect on the view and start a Choreographer
 * frame loop. Each frame, the loop drops ripples whose age has reached the `wavelength` duration,
 * resends the uniforms with the new time and chains both effects. When both queues are empty it
 * clears the effect and stops. All timing is measured from one shared `startTimeNanos`, which is
 * set on first use and never reset.
 */
package com.lab.hx.view;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.view.Choreographer;
import android.view.View;

import androidx.activity.Api33Calls;

public final class ArtGlowView {
    /**
     * Caps how many ripples of each kind are alive at once. Both queues and every secondary array
     * have this length.
     */
    private static final int SAMPLE_COUNT = 4;

    private RenderEffect renderEffect;
    private RuntimeShader primaryShader;
    private RuntimeShader secondaryShader;
    /**
     * Despite its name, this is used as a duration in seconds: a ripple expires once its age
     * reaches it, and every lifetime formula divides by it.
     */
    private float wavelength = 2.4f;

    // 波纹参数
    private float baseSpeed = 320f;      // 波速
    private float amplitude = 9.2f;      // 波纹幅度
    private float radiusOffset = 230f;   // 外边界额外余量（像素）
    private float thickness = 1.5f;      // 波前厚度

    private final View view;
    /**
     * getInstance returns the Choreographer of the calling thread, so the object must be built on
     * a Looper thread (normally the UI thread), and frame callbacks run there.
     */
    private final Choreographer choreographer = Choreographer.getInstance();

    // Primary ripple data
    private final float[] primaryTimes = new float[SAMPLE_COUNT];
    /**
     * Number of valid entries at the front of primaryTimes. Entries are appended at the end, so
     * index 0 is always the oldest start time.
     */
    private int primaryCount = 0;

    // Secondary ripple data
    private final float[] secondaryTimes = new float[SAMPLE_COUNT];
    /**
     * The seven secondary arrays are index-aligned: slot i of each describes the same tap. Every
     * shift or insert must touch all of them together.
     */
    private final float[] secondaryX = new float[SAMPLE_COUNT];
    private final float[] secondaryY = new float[SAMPLE_COUNT];
    private final float[] secondaryRadius = new float[SAMPLE_COUNT];
    private final float[] secondaryAmplitude = new float[SAMPLE_COUNT];
    private final float[] secondarySpeed = new float[SAMPLE_COUNT];
    private final float[] secondaryThickness = new float[SAMPLE_COUNT];
    private int secondaryCount = 0;

    /**
     * Zero means "not started". The first render call or frame sets it, and every later time is
     * seconds since this point.
     */
    private long startTimeNanos = 0L;
    /**
     * True while a frame callback is pending. The render methods check it so they do not post a
     * second loop.
     */
    private boolean frameScheduled = false;
    // 当前生命周期
    private float lifetime = 0f;

    /**
     * The frame loop re-posts itself until no ripples remain, the view detaches, or frameScheduled
     * is cleared.
     */
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            // Clearing the flag here lets the next render call restart the loop after the view is
            // reattached.
            if (!frameScheduled || !view.isAttachedToWindow()) {
                frameScheduled = false;
                return;
            }
            // Fallback only. The render methods set startTimeNanos before they post this callback.
            if (startTimeNanos == 0L) {
                startTimeNanos = frameTimeNanos;
            }
            // frameTimeNanos uses the System.nanoTime time base, so this matches the times the
            // render methods stored. For example, a ripple queued at 1.0 s expires on the first
            // frame at or after 3.4 s with the default duration of 2.4.
            float timeSeconds = (frameTimeNanos - startTimeNanos) / 1_000_000_000f;

            // Remove expired primary ripples
            while (primaryCount > 0 && timeSeconds - primaryTimes[0] >= wavelength) {
                // Shifting left keeps the queue oldest first. Because start times never decrease,
                // the loop can stop at the first unexpired head.
                System.arraycopy(primaryTimes, 1, primaryTimes, 0, primaryCount - 1);
                primaryCount--;
            }

            // Remove expired secondary ripples
            while (secondaryCount > 0 && timeSeconds - secondaryTimes[0] >= wavelength) {
                // All seven parallel arrays shift together so that the slots stay aligned.
                System.arraycopy(secondaryTimes, 1, secondaryTimes, 0, secondaryCount - 1);
                System.arraycopy(secondaryX, 1, secondaryX, 0, secondaryCount - 1);
                System.arraycopy(secondaryY, 1, secondaryY, 0, secondaryCount - 1);
                System.arraycopy(secondaryRadius, 1, secondaryRadius, 0, secondaryCount - 1);
                System.arraycopy(secondaryAmplitude, 1, secondaryAmplitude, 0, secondaryCount - 1);
                System.arraycopy(secondarySpeed, 1, secondarySpeed, 0, secondaryCount - 1);
                System.arraycopy(secondaryThickness, 1, secondaryThickness, 0, secondaryCount - 1);
                secondaryCount--;
            }

            // Stop if no ripples left
            if (primaryCount <= 0 && secondaryCount <= 0) {
                // Clearing the effect restores normal drawing, and leaving frameScheduled false
                // lets a later render restart the loop.
                frameScheduled = false;
                view.setRenderEffect(null);
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RenderEffect primaryEffect = null;
                if (primaryCount > 0 && primaryShader != null) {
                    // Primary shader
                    Api33Calls.setResolution(primaryShader,
                            Math.max(1, view.getWidth()),
                            Math.max(1, view.getHeight())
                    );
                    // Uniforms are resent every frame, so changes made through setWaveParams reach
                    // live primary ripples. `lifetime`, however, is only recomputed in
                    // renderPrimary.
                    Api33Calls.setTime(primaryShader, timeSeconds);
                    Api33Calls.setSpeed(primaryShader, lifetime);
                    Api33Calls.setWavelength(primaryShader, baseSpeed);
                    Api33Calls.setAmplitude(primaryShader, amplitude);
                    Api33Calls.setBand(primaryShader, radiusOffset);
                    Api33Calls.setVisibleCycles(primaryShader, thickness);
                    Api33Calls.setDuration(primaryShader, wavelength);
                    Api33Calls.setRippleCount(primaryShader, primaryCount);
                    Api33Calls.setStartTimes(primaryShader, primaryTimes);
                    primaryEffect = Api33Calls.createRenderEffect(primaryShader);
                }

                RenderEffect secondaryEffect = null;
                if (secondaryCount > 0 && secondaryShader != null) {
                    // Secondary shader
                    Api33Calls.setResolution(secondaryShader,
                            Math.max(1, view.getWidth()),
                            Math.max(1, view.getHeight())
                    );
                    // Only the time, band and duration are refreshed from the fields. Per-ripple
                    // speed, amplitude and thickness stay as they were at tap time.
                    Api33Calls.setTime(secondaryShader, timeSeconds);
                    Api33Calls.setBand(secondaryShader, radiusOffset);
                    Api33Calls.setDuration(secondaryShader, wavelength);
                    Api33Calls.setMultiRippleCount(secondaryShader, secondaryCount);
                    Api33Calls.setMultiStartTimes(secondaryShader, secondaryTimes);
                    Api33Calls.setCentersX(secondaryShader, secondaryX);
                    Api33Calls.setCentersY(secondaryShader, secondaryY);
                    Api33Calls.setSpeeds(secondaryShader, secondaryRadius);
                    Api33Calls.setAmplitudes(secondaryShader, secondaryAmplitude);
                    Api33Calls.setWavelengths(secondaryShader, secondarySpeed);
                    Api33Calls.setVisibleCycleCounts(secondaryShader, secondaryThickness);
                    secondaryEffect = Api33Calls.createRenderEffect(secondaryShader);
                }

                RenderEffect finalEffect;
                if (primaryEffect != null && secondaryEffect != null) {
                    // createChainEffect(outer, inner) applies the inner effect first, so the
                    // primary ripple is drawn and the secondary ripple is applied on top.
                    // renderPrimary and renderSecondary chain in the same order.
                    finalEffect = RenderEffect.createChainEffect(secondaryEffect, primaryEffect);
                } else {
                    finalEffect = (primaryEffect != null) ? primaryEffect : secondaryEffect;
                }

                // When a count is positive but its shader is null, no new effect is built and the
                // view keeps its previous one.
                if (finalEffect != null) {
                    view.setRenderEffect(finalEffect);
                }

                // Invalidating and then re-posting keeps both the drawing and the clock advancing
                // once per vsync.
                view.postInvalidateOnAnimation();
                choreographer.postFrameCallback(this);
            }
        }
    };

    /**
     * Bounds a value to the range min..max. For example, clamp(5, 0.25, 4) returns 4.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Shaders are created only on API 33 and later. Below that they stay null, and every render
     * method returns early.
     */
    private ArtGlowView(View view) {
        this.view = view;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            initPrimaryShader();
            initSecondaryShader();
        }
    }

    private ArtGlowView(View view, boolean ignored) {
        this.view = view;
    }

    public static ArtGlowView create(View view) {
        return new ArtGlowView(view);
    }

    public static ArtGlowView attach(View view) {
        return create(view);
    }

    /** A ripple from the touched point (renderSecondary). */
    public void pulse(float xPx, float yPx, float sizeScale, float ampScale, float cvsScale) {
        renderSecondary(xPx, yPx, sizeScale, ampScale, cvsScale);
    }

    /** A ripple from the bottom edge (renderPrimary). */
    public void refresh() {
        renderPrimary();
    }

    private void initPrimaryShader() {
        primaryShader = Api33Calls.createRippleShader();
    }

    private void initSecondaryShader() {
        secondaryShader = Api33Calls.createMultiRippleShader();
    }

    // 全局参数设置
    public ArtGlowView setWavelength(float wl) {
        // The 0.1 floor keeps the lifetime divisions finite and guarantees that ripples expire.
        this.wavelength = Math.max(0.1f, wl);

        return this;
    }

    public ArtGlowView setWaveParams(float speed, float amp, float radiusOffset, float thicknessCycles) {
        // The floors match those applied per tap in renderSecondary: speed is at least 8 and
        // thickness is at least 0.5.
        this.baseSpeed = Math.max(8f, speed);
        this.amplitude = Math.max(0f, amp);
        this.radiusOffset = Math.max(0f, radiusOffset);
        this.thickness = Math.max(0.5f, thicknessCycles);
        return this;
    }

    public void renderPrimary() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || primaryShader == null) {
            return;
        }

        float width = view.getWidth();
        float height = view.getHeight();
        // 以半宽与高度构成的斜边作为最远距离
        float halfWidth = 0.5f * width;
        // This is the distance from the bottom-centre to a top corner. For a 1080×1920 view,
        // hypot(540, 1920) is about 1994.5.
        float diag = (float) Math.hypot(halfWidth, height);
        // With the defaults on that view: (1.5×320 + 1994.5 + 230) / 2.4 ≈ 1126.9. The value is
        // stored in a field so the frame loop can resend it.
        lifetime = (thickness * baseSpeed + diag + radiusOffset) / wavelength; // 依据最大距离 + 余量计算生命周期

        long now = System.nanoTime();
        float timeSeconds;
        // The first ripple starts the shared clock at zero, and later ripples get their offset
        // from it.
        if (startTimeNanos == 0L) {
            startTimeNanos = now;
            timeSeconds = 0f;
        } else {
            timeSeconds = (now - startTimeNanos) / 1_000_000_000f;
        }

        // When the queue is full, the oldest ripple is dropped even if it has not expired, and the
        // count stays at SAMPLE_COUNT.
        if (primaryCount < SAMPLE_COUNT) {
            primaryTimes[primaryCount++] = timeSeconds;
        } else {
            System.arraycopy(primaryTimes, 1, primaryTimes, 0, SAMPLE_COUNT - 1);
            primaryTimes[SAMPLE_COUNT - 1] = timeSeconds;
        }

        Api33Calls.setResolution(primaryShader, width, height);
        Api33Calls.setTime(primaryShader, timeSeconds);
        Api33Calls.setSpeed(primaryShader, lifetime);
        Api33Calls.setWavelength(primaryShader, baseSpeed);
        Api33Calls.setAmplitude(primaryShader, amplitude);
        Api33Calls.setBand(primaryShader, radiusOffset);
        Api33Calls.setVisibleCycles(primaryShader, thickness);
        Api33Calls.setDuration(primaryShader, wavelength);
        Api33Calls.setRippleCount(primaryShader, primaryCount);
        Api33Calls.setStartTimes(primaryShader, primaryTimes);

        RenderEffect effect = Api33Calls.createRenderEffect(primaryShader);

        // Chain with secondary if active
        if (secondaryCount > 0 && secondaryShader != null) {
            // Reuses the secondary shader's most recently set uniforms. Nothing is updated for it
            // here.
            RenderEffect secondaryEffect = Api33Calls.createRenderEffect(secondaryShader);
            effect = RenderEffect.createChainEffect(secondaryEffect, effect);
        }

        view.setRenderEffect(effect);

        // If the loop is already running it will pick up the new ripple on its next frame, so only
        // an invalidate is needed.
        if (!frameScheduled) {
            frameScheduled = true;
            choreographer.postFrameCallback(frameCallback);
        } else {
            view.postInvalidateOnAnimation();
        }
    }

    public void renderAt(float clickXPx, float clickYPx) {
        renderSecondary(clickXPx, clickYPx, 1f, 1f, 1f);
    }

    // sizeScale: 波纹宽度/范围缩放; ampScale: 振幅缩放; cvsScale: 特征速度尺度(主要影响传播速度)
    public void renderAt(float clickXPx, float clickYPx, float sizeScale) {
        renderSecondary(clickXPx, clickYPx, sizeScale, 1f, 1f);
    }

    public void renderSecondary(float clickXPx, float clickYPx, float sizeScale, float ampScale, float cvsScale) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || secondaryShader == null) {
            return;
        }

        float width = view.getWidth();
        float height = view.getHeight();

        // 计算从点击点到四个视图角的最远距离
        float clickX = clickXPx;
        float clickY = clickYPx;
        // 确保 clickX 和 clickY 在视图内
        clickX = Math.min(clickX, width);
        clickX = Math.max(clickX, 0);
        clickY = Math.min(clickY, height);
        clickY = Math.max(clickY, 0);

        // 计算最远距离
        float dist1 = (float) Math.hypot(0 - clickX, 0 - clickY);
        // The four distances are to the top-left, top-right, bottom-left and bottom-right corners.
        float dist2 = (float) Math.hypot(width - clickX, 0 - clickY);
        float dist3 = (float) Math.hypot(0 - clickX, height - clickY);
        float dist4 = (float) Math.hypot(width - clickX, height - clickY);
        // For a tap at the centre of a 1080×1920 view, all four distances are hypot(540, 960) ≈
        // 1101.5.
        float maxDist = Math.max(Math.max(dist1, dist2), Math.max(dist3, dist4));
        // 使用传播速度/振幅/特征速度尺度缩放（CVS）控制波纹属性
        float sizeFactor = clamp(sizeScale, 0.25f, 4.0f);
        // These ranges limit each factor: size 0.25–4, amplitude 0.3–2 and cvs 0.5–3.
        float ampFactor = clamp(ampScale, 0.3f, 2.0f);
        float cvsFactor = clamp(cvsScale, 0.5f, 3.0f);

        // Dividing speed and multiplying thickness by the same factor keeps their product
        // unchanged unless a floor applies. For example, cvs 2 gives 160 × 3 = 480, the same as
        // 320 × 1.5. The lifetime below is divided by wavelength before it is scaled by
        // sizeFactor. For a centre tap with the defaults: (480 + 1101.5 + 230) / 2.4 ≈ 754.8, or
        // about 1509.5 at sizeScale 2.
        float effectiveSpeed = Math.max(8f, baseSpeed / cvsFactor);
        float effectiveThickness = Math.max(0.5f, thickness * cvsFactor);
        float effectiveAmplitude = Math.max(0f, amplitude * ampFactor);

        float lifetimeSeconds = (effectiveThickness * effectiveSpeed + maxDist + radiusOffset)
                / wavelength * sizeFactor;

        long now = System.nanoTime();
        float timeSeconds = 0f;
        if (startTimeNanos == 0L) {
            startTimeNanos = now;
        } else {
            timeSeconds = (now - startTimeNanos) / 1_000_000_000f;
        }

        // The new tap goes in at the tail. secondaryRadius stores the lifetime and is sent through
        // setSpeeds, while secondarySpeed is sent through setWavelengths.
        if (secondaryCount < SAMPLE_COUNT) {
            secondaryTimes[secondaryCount] = timeSeconds;
            secondaryX[secondaryCount] = clickX;
            secondaryY[secondaryCount] = clickY;
            secondaryRadius[secondaryCount] = lifetimeSeconds;
            secondaryAmplitude[secondaryCount] = effectiveAmplitude;
            secondarySpeed[secondaryCount] = effectiveSpeed;
            secondaryThickness[secondaryCount] = effectiveThickness;
            secondaryCount++;
        } else {
            // With the queue full, every array drops slot 0 together and the tap takes the last
            // slot, so the oldest tap is lost even if it is still alive.
            System.arraycopy(secondaryTimes, 1, secondaryTimes, 0, SAMPLE_COUNT - 1);
            System.arraycopy(secondaryX, 1, secondaryX, 0, SAMPLE_COUNT - 1);
            System.arraycopy(secondaryY, 1, secondaryY, 0, SAMPLE_COUNT - 1);
            System.arraycopy(secondaryRadius, 1, secondaryRadius, 0, SAMPLE_COUNT - 1);
            System.arraycopy(secondaryAmplitude, 1, secondaryAmplitude, 0, SAMPLE_COUNT - 1);
            System.arraycopy(secondarySpeed, 1, secondarySpeed, 0, SAMPLE_COUNT - 1);
            System.arraycopy(secondaryThickness, 1, secondaryThickness, 0, SAMPLE_COUNT - 1);
            int i = SAMPLE_COUNT - 1;
            secondaryTimes[i] = timeSeconds;
            secondaryX[i] = clickX;
            secondaryY[i] = clickY;
            secondaryRadius[i] = lifetimeSeconds;
            secondaryAmplitude[i] = effectiveAmplitude;
            secondarySpeed[i] = effectiveSpeed;
            secondaryThickness[i] = effectiveThickness;
        }

        // Update shader
        Api33Calls.setResolution(secondaryShader, width, height);
        // The time sent here is the new tap's own start time, so its age at this draw is zero. The
        // frame loop advances it afterwards.
        Api33Calls.setTime(secondaryShader, timeSeconds);
        Api33Calls.setBand(secondaryShader, radiusOffset);
        Api33Calls.setDuration(secondaryShader, wavelength);
        Api33Calls.setMultiRippleCount(secondaryShader, secondaryCount);
        Api33Calls.setMultiStartTimes(secondaryShader, secondaryTimes);
        Api33Calls.setCentersX(secondaryShader, secondaryX);
        Api33Calls.setCentersY(secondaryShader, secondaryY);
        Api33Calls.setSpeeds(secondaryShader, secondaryRadius);
        Api33Calls.setAmplitudes(secondaryShader, secondaryAmplitude);
        Api33Calls.setWavelengths(secondaryShader, secondarySpeed);
        Api33Calls.setVisibleCycleCounts(secondaryShader, secondaryThickness);

        RenderEffect effect = Api33Calls.createRenderEffect(secondaryShader);
        // The primary effect is rebuilt from the primary shader's current uniforms, which only
        // renderPrimary and the frame loop update.
        if (primaryCount > 0 && primaryShader != null) {
            RenderEffect primaryEffect = Api33Calls.createRenderEffect(primaryShader);
            effect = RenderEffect.createChainEffect(effect, primaryEffect);
        }
        view.setRenderEffect(effect);

        // As in renderPrimary, the loop is posted only once. Later taps just request a redraw.
        if (!frameScheduled) {
            frameScheduled = true;
            choreographer.postFrameCallback(frameCallback);
        } else {
            view.postInvalidateOnAnimation();
        }
    }
}
