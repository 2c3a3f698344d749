/*
 * Widens the stereo image of interleaved 16-bit little-endian PCM and writes the result back into
 * the same byte array. process converts the bytes to shorts and applies the output gain. It then
 * walks the frames in blocks of BLOCK_SIZE, and for each frame splits mid from side and sends the
 * spread side through all-pass, Haas-delay, wide-mode, reflection and comb paths. It then adds
 * crossfeed, a peak limiter and a soft clip. Setters only store clamped values, and a few
 * recompute cached delay or smoothing figures, so changes apply from the next process call. Every
 * filter state, ring buffer and cursor lives in a field and carries over between calls, so one
 * instance follows one continuous stream.
 */
package com.lab.salamandermusic.salamanderx.player.processor.stereo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stereo widening processor for interleaved 16-bit PCM buffers.
 */
public class StereoEnhancer {

    /** Processor tag. */
    private static final String TAG = "StereoEnhancerSpeaker";

    /** Minimum supported spread factor. */
    private static final float MIN_SPREAD = 0.8f;

    /** Maximum supported spread factor. */
    private static final float MAX_SPREAD = 5.0f;

    /** Maximum depth value. */
    private static final float MAX_DEPTH = 10f;

    /** Maximum width value. */
    private static final float MAX_WIDTH = 10f;

    private static final float MIN_FLOOR = 0.1f;

    /** Default spread factor. */
    private static final float DEFAULT_SPREAD = 1.20f;

    /** Cut-off of the side low-frequency follower (160 Hz). */
    private static final float CROSSFEED_CUTOFF_HZ = 160f;
    /**
     * Corner of the left output all-pass (shelfCoeffLow). It differs from the right corner below,
     * so the two outputs are phase-shifted by different amounts.
     */
    private static final float LOW_SHELF_HZ_A = 700f;
    private static final float HIGH_SHELF_HZ_A = 900f;
    /**
     * Lowest cut-off of the reflection low-pass. process raises it by up to 6000 Hz with depth,
     * and caps it at 0.45 times the sample rate; for example, depth 5 of 10 gives 6000*0.5+3000 =
     * 6000 Hz.
     */
    private static final float LOW_PASS_HZ = 3000f;
    private static final float BAND_HIGH_HZ = 9000f;

    /** Initial damping to sculpt side energy. */
    private static final float DAMPING_DEFAULT = 0.20f;

    /** Feedback amount for the wide-mode delay taps. */
    private static final float FEEDBACK_DEFAULT = 0.60f;

    private static final float OUTPUT_DEFAULT = 12f;
    /**
     * Release time of the guard's level followers, turned into a coefficient at block rate rather
     * than sample rate.
     */
    private static final float LOW_SMOOTH_MS = 200f;

    /**
     * Time constant of the guard's power and cross-power averages, also applied at block rate.
     */
    private static final float ATTACK_MS = 50f;
    /**
     * The guard gain is computed once per block and ramped linearly across the block's frames.
     */
    private static final int BLOCK_SIZE = 192; // ~4 ms at 48 kHz

    /** Gain attack and release time constants. */
    private static final float ATTACK_DEFAULT_MS = 25f;
    /**
     * Per-sample release for the guard gain when it rises back toward unity; process stretches it
     * over a whole block.
     */
    private static final float RELEASE_MS = 250f;

    /** Soft limiter ceiling. */
    private static final float LIMIT_THRESHOLD = 0.98f;

    /** Unity gain reference value. */
    private static final float UNITY_GAIN = 1.0f;

    /** Slow follower for limiter/peak sampling. */
    private static final float SLOW_RELEASE_MS = 100f;

    /** Numerical epsilon for stability. */
    private static final float EPSILON_TINY = 1e-20f;

    /** Speed of sound in cm/s used for the near-field delay. */
    private static final float SPEED_OF_SOUND = 34300f;

    /** Geometry values used for the crossfeed delay tap. */
    private static final float CROSSFEED_SHORT = 32f;
    /**
     * Passed to computeDelayTap as the axial offset, with CROSSFEED_SHORT as the separation, to
     * derive the crossfeed delay and gain.
     */
    private static final float CROSSFEED_LONG  = 64f;

    /**
     * Cut-off of the low-pass applied to each output before it is stored in the crossfeed delay
     * lines.
     */
    private static final float CROSSFEED_CUTOFF_HZ_B = 2200f;
    private static final float DOUBLE_FACTOR = 2f;
    /**
     * Cut-off of the mid low-pass; process subtracts its output from mid, which leaves only the
     * band above it.
     */
    private static final float ENVELOPE_HZ = 220f;
    /**
     * Corners of the two mid-band all-passes whose outputs are blended by the smoothing field.
     */
    private static final float SHELF_HZ_B = 900f;
    private static final float SHELF_HZ_C = 1100f;
    /**
     * Corners of the two all-passes run on the delayed side signal in the wide-mode path.
     */
    private static final float ALLPASS_HZ_A = 1200f;
    private static final float ALLPASS_HZ_B = 1600f;
    private static final float COMB_SCALE = 1.2f;
    /**
     * Corners of the first comb all-pass chain; the second chain's corners are given inline in the
     * constructor.
     */
    private static final float COMB_HZ_A = 1800f;
    private static final float COMB_HZ_B = 5200f;
    private static final float COMB_GAIN = 0.9f;
    private static final float COMB_DAMP = 3.2f;

    /** Target spread factor given by callers. */
    private float spread = DEFAULT_SPREAD;
    /**
     * Width on a 0..10 scale. It is divided by 10 to pick the Haas delay length, part of the
     * crossfeed gain and the output phase mix.
     */
    private float width = 2f;

    /** Depth control that drives the reflections, their damping and the comb level. */
    private float crosstalkAmount = 3f;

    /**
     * Enables the block gain guard; when it is off, each block ramps toward a gain of 1.
     */
    private boolean crosstalkEnabled = true;
    /**
     * Weight of the guard's reduction: a guard gain of 1 minus depth times the combined level and
     * anti-phase score.
     */
    private float crosstalkDepth = 0.55f;
    /**
     * Lowest gain the guard may reach, and the lower end of the smoothStep range.
     */
    private float crosstalkLimit = 0.9f;

    /** Listener distance used for the crossfeed delay tap. */
    private float highPassHz = 35f;

    private boolean crossfeed = true;
    /**
     * Scales the near-field gain in computeDelayTap, which in turn scales the crossfeed level.
     */
    private float speakerSpacing = 0.8f;
    /**
     * Guard follower of |mid|, and below it the follower of |side|; despite their names they do
     * not track the left and right channels.
     */
    private float leftLevel = 0.0f;
    private float rightLevel = 0.0f;
    /**
     * Block-averaged L², R² and L·R of the guard's sampled frame. They are used as a correlation
     * measure.
     */
    private float leftPower = 1e-9f;
    private float rightPower = 1e-9f;
    private float crossPower = 0f;

    /** Audio sample rate in Hz. */
    private final int sampleRate;

    /** Smoothed gain value used per block. */
    private float lastGain = UNITY_GAIN;
    /**
     * Start and end of the current block's gain ramp, and the increment per frame. rampEnd carries
     * over to become the next block's start.
     */
    private float rampStart = UNITY_GAIN;
    private float rampEnd = UNITY_GAIN;
    private float gainStep = 0f;

    /** Envelope follower value for the side signal. */
    private float envelope = 0f;

    /** One-pole smoothing coefficients. */
    private final float envelopeCoeff;
    /**
     * The first two are mid-band all-pass coefficients. The next three are block-rate follower
     * coefficients for the guard. The last three are per-sample coefficients: guard attack and
     * release, and the 160 Hz side envelope.
     */
    private final float highShelfCoeff;
    private final float lowShelfCoeff;
    private final float peakAttackCoeff;
    private final float rmsCoeff;
    private final float peakReleaseCoeff;
    private final float attackCoeff;
    private final float releaseCoeff;
    private final float crossfeedCoeff;

    /** Haas delay buffer and cursors. */
    private final float[] delayLeft;

    /**
     * Shared write cursor of the Haas line. The tap is read before the write at this cursor.
     */
    private int delayWritePos = 0;

    /** Early reflection buffers. */
    private final float[] apBufferLeft;
    /**
     * Delay lines for the early reflections, each with its own cursor. They advance only while
     * depth is above zero.
     */
    private final float[] apBufferRight;
    private int apWritePosLeft = 0;
    private int apWritePosRight = 0;

    /** Low-pass states of the reflection path. */
    private float leftDcState = 0f;
    /**
     * Low-pass states of the reflection path. brightLeft and brightRight are main minus these
     * states, so they hold the content above the damp cut-off.
     */
    private float rightDcState = 0f;

    /** Output all-pass coefficients and states. */
    private final float shelfCoeffLow;
    /**
     * Coefficients and one-sample input/output memories of the left and right output all-passes.
     */
    private final float shelfCoeffHigh;
    private float shelfLeftIn = 0f;
    private float shelfLeftOut = 0f;
    private float shelfRightIn = 0f;
    private float shelfRightOut = 0f;

    /** Limiter states. */
    private float peakLevel = 0f;
    /**
     * Smoothed peak gain of the limiter, starting at unity. fastSmoothing is the 1 ms coefficient
     * and slowSmoothing the 100 ms one; both are used by the peak follower and by the gain.
     */
    private float limiterGain = 1f;
    private final float fastSmoothing;
    private final float slowSmoothing;

    /** Crossfeed buffers and filter states. */
    private final float[] crossfeedBufferL;
    /**
     * Delay lines for the low-passed outputs. One cursor serves both, so the same tap index reads
     * left and right.
     */
    private final float[] crossfeedBufferR;
    private final float crossfeedCutoffCoeff;
    private int crossfeedWritePos = 0;
    private float crossfeedStateL = 0f;
    private float crossfeedStateR = 0f;

    /** All-pass states for the mid band. */
    private float highShelfIn = 0f;
    /**
     * Memories of the mid-band all-pass pair. Both branches advance every frame, whatever the
     * blend.
     */
    private float highShelfOut = 0f;
    private float lowShelfIn = 0f;
    private float lowShelfOut = 0f;

    /** Enables the wide mode mix. */
    private boolean wideMode = false;

    /** All-pass stage for the delayed side signal. */
    private final float allPassCoeffA;
    /**
     * Coefficients and memories of the wide-mode all-passes, fed with lineScaled on every frame,
     * even when wide mode is off.
     */
    private final float allPassCoeffB;
    private float allPassInA = 0f;
    private float allPassOutA = 0f;
    private float allPassInB = 0f;
    private float allPassOutB = 0f;

    /** Wide-mode delay buffer and cursors. */
    private final float[] reverbBuffer;
    /**
     * Share of the Haas-delayed signal in the side mix, 0..0.5. smoothing is the blend coefficient
     * of the mid-band all-passes, and midState holds the mid low-pass state.
     */
    private float damping = DAMPING_DEFAULT;
    private float smoothing = 0.5f;
    private float midState = 0f;

    /**
     * Linear output gain applied to every sample before any other step. 10^(-0.175) is about
     * 0.668, which is -3.5 dB.
     */
    private float outputGain = (float) Math.pow(10.0, -0.175);
    /**
     * Write cursor of reverbBuffer; every frame writes lineScaled here before the cursor advances.
     */
    private int reverbWritePos = 0;

    /** Parameters of the wide-mode delay taps. */
    private float feedback = FEEDBACK_DEFAULT;
    /**
     * Default wide-mode tap lengths. At 48 kHz, 0.35 ms rounds to 17 samples and 0.45 ms to 22.
     */
    private float delayLeftMs = 0.35f;
    private float delayRightMs = 0.45f;

    /** Optional gain overrides for manual tuning. */
    private float gainLeft = UNITY_GAIN;
    /**
     * midGain scales the wide components, and sideGain the reflection and comb sum. Outside wide
     * mode only midGain minus 1 reaches the output.
     */
    private float midGain = UNITY_GAIN;
    private float sideGain = UNITY_GAIN;

    /** Cached delay tap lengths in samples. */
    private int delayLeftSamples;
    /**
     * Tap lengths derived by updateDelays; each lies between 1 and reverbBuffer.length - 2.
     */
    private int delayRightSamples;
    /** All-pass chain and comb buffer for the reflections. */
    private final float combCoeffA;
    /**
     * Coefficients of two chains of first-order all-passes, A then B and C then D, both fed with
     * the mono reflection seed.
     */
    private final float combCoeffB;
    private final float combCoeffC;
    private final float combCoeffD;
    private float combInA = 0f;
    private float combOutA = 0f;
    private float combInB = 0f;
    private float combOutB = 0f;
    private float combInC = 0f;
    private float combOutC = 0f;
    private float combInD = 0f;
    private float combOutD = 0f;
    /**
     * combBuffer stores 0.6 times the seed and is read at reverbLeft and at reverbRight, one
     * sample later.
     */
    private int combWritePos = 0;
    private final float[] combBuffer;

    /** DC blockers for main paths. */
    private float dcLeftState = 0f;
    /**
     * Per-sample DC-path states. The low-passed part removed here is added back to the outputs
     * after the main processing.
     */
    private float dcRightState = 0f;

    /** DC trackers for the block gain analysis. */
    private float dcLeftCrossState = 0f;
    /**
     * Separate low-pass states for the guard's once-per-block analysis, so the per-sample states
     * above do not advance twice.
     */
    private float dcRightCrossState = 0f;

    /** Optional DC filtering. */
    private boolean dcFilter = true;
    /**
     * Cut-off of the low band split off when dcFilter is on. lowSmoothing is its coefficient,
     * recomputed by updateSmoothing whenever the cut-off changes.
     */
    private float lowCutoffHz = 130f;
    private float lowSmoothing;

    /**
     * Creates a processor for a requested sample rate. The rate is clamped to 8000..192000 Hz.
     *
     * @param requestedSampleRate raw sample rate in Hz.
     */
    public StereoEnhancer(int requestedSampleRate) {
        // Every coefficient and buffer size below is derived from this clamped rate, never from
        // the raw request.
        this.sampleRate = Math.max(8000, Math.min(192000, requestedSampleRate));
        this.envelopeCoeff = applyCoefficient(ENVELOPE_HZ, sampleRate);
        this.highShelfCoeff = allPassCoefficient(SHELF_HZ_B, sampleRate);
        this.lowShelfCoeff = allPassCoefficient(SHELF_HZ_C, sampleRate);
        // The guard's followers advance once per block, so they use the block rate.
        this.peakAttackCoeff = smoothingCoefficient(12f, sampleRate / BLOCK_SIZE);
        // With integer division at 48 kHz the block rate is 48000/192 = 250 Hz. For example, 200
        // ms then gives 1-exp(-1/(0.2*250)), about 0.0198 per block.
        this.rmsCoeff = smoothingCoefficient(LOW_SMOOTH_MS, sampleRate / BLOCK_SIZE);
        this.peakReleaseCoeff = smoothingCoefficient(ATTACK_MS, sampleRate / BLOCK_SIZE);
        // Per-sample coefficients for the guard gain. process raises them to the block length so
        // they apply once per block.
        this.attackCoeff = smoothingCoefficient(ATTACK_DEFAULT_MS, sampleRate);
        this.releaseCoeff = smoothingCoefficient(RELEASE_MS, sampleRate);
        // At 48 kHz, omega = 2π*160 ≈ 1005.3, giving 1005.3/(48000+1005.3), about 0.0205.
        this.crossfeedCoeff = timeConstantCoeff(CROSSFEED_CUTOFF_HZ, sampleRate);

        // Haas line: at 48 kHz, 57 + 40 = 97 rounds up to 128, then the floor lifts it to 256.
        // Widest Haas delay is 1.2 ms, 57 samples, which fits under length - 2.
        int delaySpan = (int) (sampleRate * 0.0012f);
        delayLeft = new float[Math.max(256, nextPowerOfTwo(delaySpan + 40))];
        // At 48 kHz, 28 + 40 = 68 rounds up to 128. The longest reflection, 0.6 ms or 28 samples
        // plus one for the right, fits.
        int targetSpan = (int) (sampleRate * 0.0006f);
        int bufferLength = Math.max(128, nextPowerOfTwo(targetSpan + 40));
        apBufferLeft = new float[bufferLength];
        apBufferRight = new float[bufferLength];

        this.shelfCoeffLow = allPassCoefficient(LOW_SHELF_HZ_A, sampleRate);
        this.shelfCoeffHigh = allPassCoefficient(HIGH_SHELF_HZ_A, sampleRate);
        // At 48 kHz these are 1-exp(-1/48), about 0.0206, and 1-exp(-1/4800), about 0.000208, so
        // the limiter reacts within about a millisecond and recovers over about 100 ms.
        this.fastSmoothing = smoothingCoefficient(1f, sampleRate);
        this.slowSmoothing = smoothingCoefficient(SLOW_RELEASE_MS, sampleRate);

        // At 48 kHz, 96 + 40 = 136 rounds up to 256. computeDelayTap's default tap of 29 samples
        // fits.
        int crossfeedSpan = (int) (sampleRate * 0.002f);
        int crossfeedLength = Math.max(128, nextPowerOfTwo(crossfeedSpan + 40));
        crossfeedBufferL = new float[crossfeedLength];
        crossfeedBufferR = new float[crossfeedLength];
        this.crossfeedCutoffCoeff = applyCoefficient(CROSSFEED_CUTOFF_HZ_B, sampleRate);

        this.allPassCoeffA = allPassCoefficient(ALLPASS_HZ_A, sampleRate);
        this.allPassCoeffB = allPassCoefficient(ALLPASS_HZ_B, sampleRate);

        // At 48 kHz, 57 + 40 = 97 rounds up to 128. The 1.2 ms cap of setDelays rounds to 58
        // samples, below 126.
        int apSpan = (int) (sampleRate * 0.0012f);
        int apSize = Math.max(128, nextPowerOfTwo(apSpan + 40));
        reverbBuffer = new float[apSize];

        // Must run after reverbBuffer is allocated, because updateDelays clamps the taps to its
        // length.
        updateDelays();

        this.combCoeffA = allPassCoefficient(COMB_HZ_A, sampleRate);
        this.combCoeffB = allPassCoefficient(COMB_HZ_B, sampleRate);
        this.combCoeffC = allPassCoefficient(1620f, sampleRate);
        this.combCoeffD = allPassCoefficient(5720f, sampleRate);
        // At 48 kHz, 153 + 72 = 225 rounds up to 256. The longest comb tap, 3.2 ms, is 154
        // samples, and the right tap is one more.
        int combSpan = (int) (sampleRate * 0.0032000002f);
        combBuffer = new float[Math.max(256, nextPowerOfTwo(combSpan + 72))];

        // Sets lowSmoothing from the default low cut-off; setLowCutoffHz repeats this step.
        updateSmoothing();
    }

    /**
     * Models two sources seen from a listener at distance d. With process's inputs (d 35, axial
     * 64, separation 32), dL = hypot(35,16) ≈ 38.48 and dR = hypot(35,48) ≈ 59.41. Their 20.93
     * difference over 34300 is about 0.61 ms, or 29 samples at 48 kHz.
     */
    private DelayTap computeDelayTap(float headDistanceCm, float micAxialMm, float micSepMm) {
        double d = Math.max(10.0, (double) headDistanceCm);
        double axial = micAxialMm;
        double z = axial * 0.5;
        double x = ((double) micSepMm) * 0.5;

        double dL = Math.hypot(d, z - x);
        double dR = Math.hypot(d, z + x);

        double dtSec = Math.max(0.0, dR - dL) / SPEED_OF_SOUND;
        // The factors 1000 and /1000 cancel, so this is dtSec times the rate, rounded, and at
        // least 1 sample.
        int delaySamples = Math.max(1, (int) Math.max(0L, Math.round(dtSec * 1000.0 * sampleRate / 1000.0)));

        // Forwardness lies in 0.5..1; for the default inputs it is 64/hypot(64,70)*0.5+0.5 ≈
        // 0.837.
        double forwardness = axial / Math.hypot(axial, d * 2.0) * 0.5 + 0.5;
        double ild = dL / (dR + 1e-09);
        // ild is the near-to-far path ratio, ≈ 0.648 here. With spacing 0.8 the gain is
        // 0.837*0.64*0.648 ≈ 0.347, inside the 0..0.6 clamp.
        float nearFieldGain = (float) (forwardness * (speakerSpacing * 0.8 * ild));
        nearFieldGain = clamp(nearFieldGain, 0f, 0.6f);

        return new DelayTap(delaySamples, nearFieldGain);
    }

    private int delaySamplesFor(float normalizedWidth) {
        // Width 0 gives 0.1 ms and full width 1.2 ms. At 48 kHz the default width 2 (0.2
        // normalized) gives 0.32 ms, or 15 samples; the result is capped at delayLeft.length - 2.
        return Math.max(1, Math.min((int) ((normalizedWidth * 1.1f + 0.1f) * sampleRate / 1000f), delayLeft.length - 2));
    }

    /**
     * Sets the depth amount.
     *
     * @param value controller amount (0..10).
     */
    public void setCrosstalkAmount(float value) {
        crosstalkAmount = clamp(value, 0f, 10f);
    }

    /**
     * Sets the width amount.
     *
     * @param value width amount (0..10).
     */
    public void setWidth(float value) {
        width = clamp(value, 0f, MAX_WIDTH);
    }

    /**
     * Sets the listener distance used for the crossfeed delay tap.
     *
     * @param hz distance (10..3000).
     */
    public void setHighPassHz(float hz) {
        // The stored value reaches computeDelayTap as its distance argument, which is clamped to
        // at least 10 there.
        highPassHz = clamp(hz, 10f, 3000f);
    }

    /**
     * When enabled, process removes a low-passed copy of each channel before the main paths and
     * adds it back afterwards.
     */
    public void setDcFilter(boolean enable) {
        dcFilter = enable;
    }

    /**
     * The coefficient is recomputed here, so the new cut-off applies to the next sample processed.
     */
    public void setLowCutoffHz(float hz) {
        lowCutoffHz = clamp(hz, 40f, 250f);
        updateSmoothing();
    }

    public void setOutputGain(float db) {
        // Converts dB to linear with no clamp; for example, -6 dB gives about 0.501. toPcm16 clips
        // the boosted samples right away, before any other processing.
        outputGain = (float) Math.pow(10, db / 20.0);
    }

    /**
     * Adjusts the left/right wide-mode delays in milliseconds.
     *
     * @param leftMs left delay in ms (0..1.2).
     * @param rightMs right delay in ms (0..1.2).
     */
    public void setDelays(float leftMs, float rightMs) {
        delayLeftMs = clamp(leftMs, 0f, 1.2f);
        delayRightMs = clamp(rightMs, 0f, 1.2f);
        // Re-derives the cached tap lengths; without this call the new times would have no effect.
        updateDelays();
    }

    /**
     * Updates the feedback amount of the wide-mode delay taps.
     *
     * @param value feedback value 0..1.
     */
    public void setFeedback(float value) {
        feedback = clamp(value, 0f, 1f);
    }

    /**
     * Overrides every gain component.
     *
     * @param left gain for the main path.
     * @param mid gain for the wide-mode component.
     * @param side gain for the reflections.
     */
    public void setGains(float left, float mid, float side) {
        // These clamps cap at 2, while the single-value setters allow up to 20; the later call
        // sets the value.
        gainLeft = clamp(left, 0f, 2f);
        midGain = clamp(mid, 0f, 2f);
        sideGain = clamp(side, 0f, 2f);
    }

    /**
     * Toggles the wide mode mix.
     *
     * @param enabled true to replace the main path with the wide-mode components.
     */
    public void setWideMode(boolean enabled) {
        wideMode = enabled;
    }

    /**
     * Sets the side spread factor.
     *
     * @param value spread value (0.8..5).
     */
    public void spread(float value) {
        spread = clamp(value, MIN_SPREAD, MAX_SPREAD);
    }

    /**
     * Sets the reflection gain contribution.
     *
     * @param value gain 0..20.
     */
    public void setSideGain(float value) {
        sideGain = clamp(value, 0f, 20f);
    }

    /**
     * Sets the blend between the two mid-band all-pass outputs.
     *
     * @param value blend 0..1.
     */
    public void setSmoothing(float value) {
        smoothing = clamp(value, 0f, 1f);
    }

    /**
     * Sets the main path gain.
     *
     * @param value gain 0..20.
     */
    public void setGainLeft(float value) {
        gainLeft = clamp(value, 0f, 20f);
    }

    /**
     * Sets the wide-mode component gain.
     *
     * @param value gain 0..20.
     */
    public void setMidGain(float value) {
        midGain = clamp(value, 0f, 20f);
    }

    public void setCrossfeed(boolean enabled) {
        crossfeed = enabled;
    }

    /**
     * Sets the speaker spacing factor used for the crossfeed gain.
     *
     * @param value spacing 0..1.
     */
    public void setSpeakerSpacing(float value) {
        speakerSpacing = clamp(value, 0f, 1f);
    }

    /**
     * Configures the block gain guard.
     *
     * @param enabled true to enable the guard.
     * @param depth guard depth 0..1.
     * @param limit lowest guard gain 0.7..1.
     */
    public void setCrosstalk(boolean enabled, float depth, float limit) {
        crosstalkEnabled = enabled;
        crosstalkDepth = clamp(depth, 0f, 1f);
        crosstalkLimit = clamp(limit, 0.7f, 1f);
    }

    /**
     * Sets the share of the delayed side signal.
     *
     * @param value damping 0..0.5.
     */
    public void setDamping(float value) {
        damping = clamp(value, 0f, 0.5f);
    }

    /**
     * Processes a buffer with the current enhancer settings.
     *
     * @param input PCM 16-bit little-endian audio samples.
     * @return processed PCM 16-bit samples.
     */
    public byte[] process(byte[] input) {
        // Bypass needs every feature off and spread at 1. Width and amount cannot be negative
        // after clamping, so they must be exactly 0. outputGain is not part of this test and is
        // not applied on this path.
        if (Math.abs(spread - 1.0f) < 0.000001 &&
                width <= 0f &&
                crosstalkAmount <= 0f &&
                !crossfeed &&
                !wideMode &&
                !crosstalkEnabled &&
                !dcFilter) {
            return input;
        }
        // Samples are written back to input only at the end, so an exception before that returns
        // the bytes unchanged, though filter states may already have moved.
        try {
            // A trailing odd byte is ignored, and a trailing odd short gets the output gain but no
            // frame processing, because frameCount halves sampleCount.
            int sampleCount = input.length / 2;
            short[] samples = new short[sampleCount];
            ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);

            for (int i = 0; i < sampleCount; i++) {
                // Output gain comes first, and the result is clamped to ±0.999 of full scale by
                // toPcm16.
                samples[i] = toPcm16((samples[i] / 32768f) * outputGain);
            }

            final float normalizedWidth = clamp(width / MAX_DEPTH, 0f, 1f);
            final int haasSamples = delaySamplesFor(normalizedWidth);

            // Depth also uses a 0..10 scale. The default amount 3 gives 0.3, a damp cut-off of
            // 4800 Hz and a 0.32 ms reflection.
            final float normalizedDepth = clamp(crosstalkAmount / MAX_DEPTH, 0f, 1f);
            final float damp = Math.min(6000f * normalizedDepth + LOW_PASS_HZ, sampleRate * 0.45f);
            final float dampCoeff = applyCoefficient(damp, sampleRate);
            final float reflectionMs = 0.40000004f * normalizedDepth + 0.2f;

            // At 48 kHz, 0.32 ms gives 15 samples for the left and 16 for the right. The
            // one-sample offset between the two channels gives a slight difference in their
            // reflections.
            int reflectionSamples = Math.max(1, (int) (reflectionMs * sampleRate / 1000f));
            int reflectionLeft = Math.min(apBufferLeft.length - 2, reflectionSamples);
            int reflectionRight = Math.min(apBufferRight.length - 2, reflectionSamples + 1);
            // Level of the early reflections, 0.06 at zero depth up to 0.24; about 0.114 at the
            // default depth.
            final float crossfeedAmount = 0.18f * normalizedDepth + 0.06f;

            float crossfeedGain = 0f;
            int crossfeedSamples = 0;

            if (crossfeed) {
                // Tap lengths and gain are recomputed on every call from the stored distance and
                // spacing.
                DelayTap tap = computeDelayTap(highPassHz, CROSSFEED_LONG, CROSSFEED_SHORT);
                crossfeedSamples = Math.min(crossfeedBufferL.length - 2, Math.max(1, tap.delaySamples));
                float widthSplit = normalizedWidth * 0.3f + 0.7f;
                float spreadBoost = clamp((spread - 1f) / 4f, 0f, 1f);
                // At default settings this is 0.76 * (0.05*0.4+0.6) * 0.347 ≈ 0.164, capped at
                // 0.9.
                crossfeedGain = clamp(widthSplit * ((spreadBoost * 0.4f + 0.6f) * tap.gain), 0f, 0.9f);
            }

            int reverbLeft = 0;
            int reverbRight = 0;
            if (normalizedDepth > 0f) {
                // Default depth 0.3 gives 1.59 ms, which is 76 samples at 48 kHz, and 77 on the
                // right. At zero depth the taps stay 0 and the comb path is skipped.
                float combMs = 2.3000002f * normalizedDepth + 0.9f;
                reverbLeft = Math.max(1, Math.min(combBuffer.length - 2, (int) Math.round(combMs * sampleRate / 1000.0)));
                reverbRight = Math.max(1, Math.min(combBuffer.length - 2, reverbLeft + 1));
            }

            int frameCount = sampleCount / 2;
            int idx = 0;
            while (idx < frameCount) {
                int blockEnd = Math.min(idx + BLOCK_SIZE, frameCount);

                float gainTarget = 1f;
                // Only the first frame of each block is analysed, so the guard's followers advance
                // once per block, at the rate their coefficients assume.
                if (crosstalkEnabled) {
                    int base = idx * 2;
                    float left = samples[base] / 32768f;
                    float right = samples[base + 1] / 32768f;

                    if (dcFilter) {
                        dcLeftCrossState = DspMath.onePole(left, dcLeftCrossState, lowSmoothing, dcLeftCrossState);
                        dcRightCrossState = DspMath.onePole(right, dcRightCrossState, lowSmoothing, dcRightCrossState);
                        left -= dcLeftCrossState;
                        right -= dcRightCrossState;
                    }

                    float mid = 0.5f * (left + right);
                    // This side value is not halved, unlike mid. leakRemoved works out to
                    // (1-crossfeedCoeff)*(sidePre-envelope), using the envelope left by the
                    // previous frame without updating it.
                    float side = right - left;
                    float sidePre = spread * side;
                    float leakRemoved = sidePre - ((sidePre - envelope) * crossfeedCoeff + envelope);

                    // computeGuardGain already returns a value within [limit, 1]; smoothStep eases
                    // it inside that same range.
                    float guardGain = smoothStep(computeGuardGain(left, right, mid, leakRemoved), crosstalkLimit, UNITY_GAIN);
                    float smoothCoeff = guardGain < lastGain ? attackCoeff : releaseCoeff;
                    // Turns a per-sample coefficient into one for N samples. For example, attack
                    // at 48 kHz is about 0.000833, and over 192 frames 1-(1-c)^192 ≈ 0.148.
                    smoothCoeff = (float) (1.0 - Math.pow(1.0 - smoothCoeff, blockEnd - idx));
                    gainTarget = DspMath.onePole(guardGain, lastGain, smoothCoeff, lastGain);
                }

                rampStart = rampEnd;
                rampEnd = gainTarget;
                // Spreads the change over N-1 steps so the last frame lands on rampEnd. Math.max
                // prevents division by zero for a one-frame block.
                gainStep = (rampEnd - rampStart) / Math.max(1, blockEnd - idx - 1);
                float gainValue = rampStart;

                for (int i = idx; i < blockEnd; i++) {
                    int base = i * 2;
                    float left = samples[base] / 32768f;
                    float right = samples[base + 1] / 32768f;

                    // The removed low band is kept in dcLeft and dcRight for adding back later;
                    // with the filter off they stay 0.
                    float dcLeft = 0f;
                    float dcRight = 0f;
                    if (dcFilter) {
                        dcLeftState = DspMath.onePole(left, dcLeftState, lowSmoothing, dcLeftState);
                        dcRightState = DspMath.onePole(right, dcRightState, lowSmoothing, dcRightState);
                        dcLeft = dcLeftState;
                        dcRight = dcRightState;
                        left -= dcLeft;
                        right -= dcRight;
                    }

                    float mid = 0.5f * (left + right);
                    float side = (right - left) * spread;
                    // Side is followed at the 160 Hz coefficient; subtracting the follower leaves
                    // sidePrepared with its low band removed.
                    envelope = DspMath.onePole(side, envelope, crossfeedCoeff, envelope) + EPSILON_TINY;
                    float sidePrepared = side - envelope;
                    midState = DspMath.onePole(mid, midState, envelopeCoeff, midState);
                    float midBand = mid - midState;

                    float allpassA = applyBandAllPass(midBand, true);
                    float allpassB = applyBandAllPass(midBand, false);
                    // This local shadows the spread field until the end of the loop body, so the
                    // spread in the Haas write and in depth below is this blended value, not the
                    // spread factor.
                    float spread = DspMath.onePole(allpassB, allpassA, smoothing, sidePrepared);

                    // The tap is read before this frame is written. haasSamples is at most length
                    // - 2, so it never reads the slot being written, and a single wrap is enough.
                    int haasTap = delayWritePos - haasSamples;
                    if (haasTap < 0) {
                        haasTap += delayLeft.length;
                    }
                    float delayedLine = delayLeft[haasTap];
                    delayLeft[delayWritePos] = spread;
                    delayWritePos = (delayWritePos + 1) % delayLeft.length;

                    float wetScale = damping;
                    // The next frame's gain is computed here but is assigned only after the frame
                    // is finished.
                    float nextGain = gainStep + gainValue;
                    float lineScaled = wetScale * delayedLine * gainValue;
                    // With damping 0.2 this is 0.4 times the blended side plus 0.1 times the
                    // delayed line, both scaled by the ramp gain; mid then gets this value
                    // subtracted on the left and added on the right.
                    float depth = ((1f - wetScale) * spread * gainValue + lineScaled) * 0.5f;
                    float phaseL = mid - depth;
                    float phaseR = mid + depth;

                    // Wide-mode components are always tracked so the delay line stays continuous.
                    float smoothLeft = applyWideAllPass(lineScaled, true);
                    float smoothRight = applyWideAllPass(lineScaled, false);
                    // The write happens before the taps are read. Because each tap is at least 1,
                    // the taps read older samples.
                    reverbBuffer[reverbWritePos] = lineScaled;
                    int tapLeft = reverbWritePos - delayLeftSamples;
                    if (tapLeft < 0) {
                        tapLeft += reverbBuffer.length;
                    }
                    int tapRight = reverbWritePos - delayRightSamples;
                    if (tapRight < 0) {
                        tapRight += reverbBuffer.length;
                    }
                    float dLeft = reverbBuffer[tapLeft];
                    float dRight = reverbBuffer[tapRight];
                    reverbWritePos = (reverbWritePos + 1) % reverbBuffer.length;
                    // reverbBuffer only receives lineScaled, so this amount scales the taps and
                    // the opposite channel's all-pass output without recirculating. The default
                    // feedback of 0.6 gives 0.21.
                    float feedbackAmount = feedback * 0.35f;
                    float wideLeft = dLeft * feedbackAmount + -0.5f * lineScaled - smoothRight * feedbackAmount;
                    float wideRight = dRight * feedbackAmount + lineScaled * 0.5f - feedbackAmount * smoothLeft;

                    float shiftedLeft = applyOutputAllPass(phaseL, true);
                    float shiftedRight = applyOutputAllPass(phaseR, false);
                    float phaseMix = DspMath.onePole(gainValue, 1f, 0.05f, normalizedWidth * 0.1f + 0.1f);
                    // Crossfades between the dry phase signal and its all-passed copy: a phaseMix
                    // of 0 keeps phaseL, and 1 gives shiftedLeft.
                    float mainLeft = phaseL + (shiftedLeft - phaseL) * phaseMix;
                    float mainRight = phaseR + phaseMix * (shiftedRight - phaseR);

                    float combLeft = 0f;
                    float combRight = 0f;
                    // With zero depth the reflection buffers, cursors and comb states freeze, and
                    // combLeft and combRight stay 0.
                    if (normalizedDepth > 0f) {
                        leftDcState = DspMath.onePole(mainLeft, leftDcState, dampCoeff, leftDcState);
                        rightDcState = DspMath.onePole(mainRight, rightDcState, dampCoeff, rightDcState);
                        float brightLeft = mainLeft - leftDcState;
                        apBufferLeft[apWritePosLeft] = brightLeft;
                        float brightRight = mainRight - rightDcState;
                        apBufferRight[apWritePosRight] = brightRight;
                        int tapEarlyLeft = apWritePosLeft - reflectionLeft;
                        if (tapEarlyLeft < 0) {
                            tapEarlyLeft += apBufferLeft.length;
                        }
                        int tapEarlyRight = apWritePosRight - reflectionRight;
                        if (tapEarlyRight < 0) {
                            tapEarlyRight += apBufferRight.length;
                        }
                        // Each early reflection mixes 30% delayed and 70% current high-band signal
                        // before scaling.
                        float earlyLeft = (apBufferLeft[tapEarlyLeft] * 0.3f + brightLeft * 0.7f) * crossfeedAmount;
                        float earlyRight = (apBufferRight[tapEarlyRight] * 0.3f + brightRight * 0.7f) * crossfeedAmount;

                        float combSeed = (brightLeft + brightRight) * 0.5f;

                        // Each stage computes -c·x + previous input + c·previous output; B is fed
                        // by A's output, and D by C's.
                        float combLocalA = -combCoeffA * combSeed + combInA + combCoeffA * combOutA;
                        combInA = combSeed;
                        combOutA = combLocalA;
                        float combLocalB = -combCoeffB * combLocalA + combInB + combCoeffB * combOutB;
                        combInB = combLocalA;
                        combOutB = combLocalB;

                        float combLocalC = -combCoeffC * combSeed + combInC + combCoeffC * combOutC;
                        combInC = combSeed;
                        combOutC = combLocalC;
                        float combLocalD = -combCoeffD * combLocalC + combInD + combCoeffD * combOutD;
                        combInD = combLocalC;
                        combOutD = combLocalD;

                        combBuffer[combWritePos] = combSeed * 0.6f;
                        int tapCombLeft = combWritePos - reverbLeft;
                        if (tapCombLeft < 0) {
                            tapCombLeft += combBuffer.length;
                        }
                        int tapCombRight = combWritePos - reverbRight;
                        if (tapCombRight < 0) {
                            tapCombRight += combBuffer.length;
                        }
                        float delayedCombL = combBuffer[tapCombLeft];
                        float delayedCombR = combBuffer[tapCombRight];
                        combWritePos = (combWritePos + 1) % combBuffer.length;

                        // Both comb gains rise with depth; at the default 0.3 they are 0.275 and
                        // 0.24.
                        float combGain = 0.25f * normalizedDepth + 0.2f;
                        float delayGain = normalizedDepth * 0.3f + 0.15f;
                        combLeft = delayedCombL * delayGain + (combLocalB * combGain + earlyLeft);
                        combRight = delayGain * delayedCombR + (combGain * combLocalD + earlyRight);
                        // The cursors advance only after the taps are read, so the read offsets
                        // count from this frame's write.
                        apWritePosLeft = (apWritePosLeft + 1) % apBufferLeft.length;
                        apWritePosRight = (apWritePosRight + 1) % apBufferRight.length;
                    }

                    float outLeft;
                    float outRight;
                    if (wideMode) {
                        outLeft = combLeft * sideGain + wideLeft * midGain;
                        outRight = sideGain * combRight + midGain * wideRight;
                    } else {
                        // The default midGain of 1 adds no wide component here, and a midGain of 0
                        // subtracts it.
                        outLeft = combLeft * sideGain + gainLeft * mainLeft + (midGain - 1f) * wideLeft;
                        outRight = sideGain * combRight + gainLeft * mainRight + (midGain - 1f) * wideRight;
                    }

                    // Puts back the low band removed at the start of the frame, so it bypasses all
                    // the widening paths.
                    if (dcFilter) {
                        outLeft += dcLeft;
                        outRight += dcRight;
                    }

                    // Each output subtracts the other channel's low-passed output, delayed and
                    // scaled. While crossfeed is off, these lines and states keep their old
                    // contents.
                    if (crossfeed && crossfeedSamples > 0 && crossfeedGain > 0f) {
                        crossfeedStateL = DspMath.onePole(outLeft, crossfeedStateL, crossfeedCutoffCoeff, crossfeedStateL);
                        crossfeedStateR = DspMath.onePole(outRight, crossfeedStateR, crossfeedCutoffCoeff, crossfeedStateR);
                        crossfeedBufferL[crossfeedWritePos] = crossfeedStateL;
                        crossfeedBufferR[crossfeedWritePos] = crossfeedStateR;
                        int tapCross = crossfeedWritePos - crossfeedSamples;
                        if (tapCross < 0) {
                            tapCross += crossfeedBufferL.length;
                        }
                        float delayedCrossL = crossfeedBufferL[tapCross];
                        outLeft -= crossfeedBufferR[tapCross] * crossfeedGain;
                        outRight -= delayedCrossL * crossfeedGain;
                        crossfeedWritePos = (crossfeedWritePos + 1) % crossfeedBufferL.length;
                    }

                    float level = Math.max(Math.abs(outLeft), Math.abs(outRight));
                    float smooth = level > peakLevel ? fastSmoothing : slowSmoothing;
                    peakLevel = DspMath.onePole(level, peakLevel, smooth, peakLevel);
                    // The gain aims at 0.98 divided by the peak; a peak of 1.2, for example,
                    // targets about 0.817. It drops at the fast rate and recovers at the slow one.
                    float targetGain = peakLevel > LIMIT_THRESHOLD ? LIMIT_THRESHOLD / (peakLevel + 1e-09f) : 1f;
                    float limiterCoeff = targetGain < limiterGain ? fastSmoothing : slowSmoothing;
                    limiterGain = DspMath.onePole(targetGain, limiterGain, limiterCoeff, limiterGain);

                    // After softClip, toPcm16 caps the result at ±0.999, so the largest output
                    // magnitude is 32734.
                    samples[base] = toPcm16(softClip(outLeft * limiterGain));
                    samples[base + 1] = toPcm16(softClip(outRight * limiterGain));

                    gainValue = nextGain;
                }

                // The next block's smoothing and ramp both start from the gain this ramp reached.
                lastGain = rampEnd;
                idx = blockEnd;
            }

            // The processed shorts overwrite the caller's array, and that same array is returned.
            ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
            return input;
        } catch (Exception e) {
            e.getMessage();
            return input;
        }
    }

    /** Guard gain that pulls the image back when the signal is strongly side-heavy or anti-phase. */
    private float computeGuardGain(float left, float right, float mid, float side) {
        // Levels rise with the 12 ms block-rate coefficient and fall with the 200 ms one. The
        // power averages use the 50 ms one.
        float midAbs = Math.abs(mid);
        float sideAbs = Math.abs(side);
        leftLevel = smoothToward(leftLevel, midAbs, peakAttackCoeff, rmsCoeff);
        rightLevel = smoothToward(rightLevel, sideAbs, peakAttackCoeff, rmsCoeff);
        float powerCoeff = peakReleaseCoeff;
        leftPower = DspMath.onePole(left * left, leftPower, powerCoeff, leftPower);
        rightPower = DspMath.onePole(right * right, rightPower, powerCoeff, rightPower);
        crossPower = DspMath.onePole(left * right, crossPower, powerCoeff, crossPower);
        float norm = (float) Math.sqrt(leftPower * rightPower) + 1e-09f;
        // A correlation of 0.65 or more scores 0 before curve, a correlation of 0 scores 1, and
        // anti-phase is held at 1 by clamp01.
        float antiPhase = DspMath.curve(clamp01((0.65f - crossPower / norm) / 0.650001f));
        // ratio/(1+ratio) lies in 0..1. With side level equal to mid level it is 0.5, so at depth
        // 0.55 the level term alone removes 0.55*0.25 ≈ 0.14.
        double ratio = rightLevel / (leftLevel + 1e-06f);
        return clamp(1.0f - crosstalkDepth * ((float) (ratio / (1.0 + ratio)) * 0.5f + antiPhase * 0.5f),
                crosstalkLimit, 1.0f);
    }

    /** First-order all-pass pair for the mid band. */
    private float applyBandAllPass(float input, boolean first) {
        // Both branches keep one previous input and one previous output in fields, so one call per
        // branch per frame keeps each filter in step.
        if (first) {
            float coeff = highShelfCoeff;
            float partial = -coeff * input + highShelfIn;
            float out = coeff * highShelfOut + partial;
            highShelfIn = input;
            highShelfOut = out;
            return out;
        }
        float coeff = lowShelfCoeff;
        float partial = -coeff * input + lowShelfIn;
        float out = coeff * lowShelfOut + partial;
        lowShelfIn = input;
        lowShelfOut = out;
        return out;
    }

    /** First-order all-pass pair for the delayed side signal. */
    private float applyWideAllPass(float input, boolean first) {
        // Same first-order all-pass form as the mid-band pair, on separate states and
        // coefficients.
        if (first) {
            float coeff = allPassCoeffA;
            float partial = -coeff * input + allPassInA;
            float out = coeff * allPassOutA + partial;
            allPassInA = input;
            allPassOutA = out;
            return out;
        }
        float coeff = allPassCoeffB;
        float partial = -coeff * input + allPassInB;
        float out = coeff * allPassOutB + partial;
        allPassInB = input;
        allPassOutB = out;
        return out;
    }

    /** First-order all-pass pair for the left and right output paths. */
    private float applyOutputAllPass(float input, boolean left) {
        // Left and right corners differ (700 and 900 Hz), so equal inputs come out with different
        // phase.
        if (left) {
            float coeff = shelfCoeffLow;
            float partial = -coeff * input + shelfLeftIn;
            float out = coeff * shelfLeftOut + partial;
            shelfLeftIn = input;
            shelfLeftOut = out;
            return out;
        }
        float coeff = shelfCoeffHigh;
        float partial = -coeff * input + shelfRightIn;
        float out = coeff * shelfRightOut + partial;
        shelfRightIn = input;
        shelfRightOut = out;
        return out;
    }

    private void updateSmoothing() {
        // Called from the constructor and from setLowCutoffHz.
        lowSmoothing = applyCoefficient(lowCutoffHz, sampleRate);
    }

    private void updateDelays() {
        // Rounds to samples and keeps each tap between 1 and reverbBuffer.length - 2, so it never
        // reads the slot being written.
        delayLeftSamples = Math.max(1, Math.min(reverbBuffer.length - 2, (int) Math.round(delayLeftMs * sampleRate / 1000.0)));
        delayRightSamples = Math.max(1, Math.min(reverbBuffer.length - 2, (int) Math.round(delayRightMs * sampleRate / 1000.0)));
    }

    /** Converts a float sample to 16-bit PCM. */
    private static short toPcm16(float value) {
        // Inputs are divided by 32768 but outputs multiplied by 32767, and the cast truncates
        // toward zero; -32768, for example, comes back as -32734.
        return (short) (clamp(value, -0.999f, 0.999f) * 32767f);
    }

    /** Envelope follower with separate rise and fall coefficients. */
    private static float smoothToward(float current, float target, float attackCoeff, float releaseCoeff) {
        // Uses the attack coefficient only when the target is above the current value; equal
        // values take the release coefficient.
        return DspMath.onePole(target, current, !(target > current) ? releaseCoeff : attackCoeff, current);
    }

    private static int nextPowerOfTwo(int value) {
        // Spreads the highest set bit downward, then adds 1. An exact power maps to itself (128
        // gives 128) and 97 gives 128. Inputs of 0 or 1, and values past 2^30 that overflow,
        // return 1.
        int n = value - 1;
        n |= n >> 1;
        n |= n >> 2;
        n |= n >> 4;
        n |= n >> 8;
        n = (n | n >> 16) + 1;
        if (n <= 0) {
            return 1;
        }
        return n;
    }

    /**
     * NaN passes through unchanged, because both comparisons are false.
     */
    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    private static float clamp01(float value) {
        if (value < 0.0f) {
            return 0.0f;
        }
        if (value > 1.0f) {
            return 1.0f;
        }
        return value;
    }

    /**
     * Takes a frequency in Hz, not a time, and returns the same one-pole coefficient as
     * applyCoefficient.
     */
    private static float timeConstantCoeff(float hz, int rate) {
        return applyCoefficient(hz, rate);
    }

    /** One-pole smoothing coefficient for a time constant in milliseconds. */
    private static float smoothingCoefficient(float ms, int rate) {
        // Computes 1 - exp(-1/(τ·rate)); the time is floored at 0.0001 ms, so a zero argument
        // gives a coefficient close to 1.
        return (float) (1.0 - Math.exp(-1.0 / (Math.max(0.0001, ms / 1000.0) * rate)));
    }

    /** One-pole low-pass coefficient for a cut-off in Hz. */
    private static float applyCoefficient(float hz, int rate) {
        double r = rate;
        // The frequency is held in [20 Hz, 0.45·rate] before the coefficient ω/(rate+ω) is formed,
        // so the result stays between 0 and 1.
        double omega = Math.max(20.0, Math.min(hz, 0.45 * r)) * (2.0 * Math.PI);
        return (float) (omega / (r + omega));
    }

    /** First-order all-pass coefficient for a corner frequency in Hz. */
    private static float allPassCoefficient(float hz, int rate) {
        double r = rate;
        // At 48 kHz and 900 Hz, tan(π·900/48000) ≈ 0.059, giving (1-0.059)/(1+0.059) ≈ 0.889.
        double tan = Math.tan(Math.max(20.0, Math.min(hz, 0.45 * r)) * Math.PI / r);
        return (float) ((1.0 - tan) / (tan + 1.0));
    }

    /** Passes samples below 0.99 unchanged and bends the rest with tanh. */
    private static float softClip(float value) {
        float abs = Math.abs(value);
        if (abs <= 0.99f) {
            return value;
        }
        // At the knee tanh(0) gives exactly 0.99 with slope 1, so the curve joins the linear part
        // smoothly. Larger inputs approach but stay below 0.99 + 0.00999999.
        float shaped = (float) Math.tanh((abs - 0.99f) / 0.00999999f) * 0.00999999f + 0.99f;
        if (value < 0.0f) {
            return -shaped;
        }
        return shaped;
    }

    /** Smoothstep of a value inside [min, max], mapped back onto that range. */
    private static float smoothStep(float value, float min, float max) {
        float offset = clamp(value, min, max) - min;
        float range = max - min;
        // The epsilon keeps t defined when min equals max; with a limit of 1 the result is 1.
        float t = offset / (1e-09f + range);
        // Applies 3t²-2t³ and rescales. With range 0.9..1 an input of 0.925 gives t = 0.25 and
        // returns about 0.916, while 0.95 stays 0.95.
        return (3.0f - t * 2.0f) * (t * t) * range + min;
    }

    /**
     * Delay tap length and gain.
     */
    public static final class DelayTap {
        /**
         * From computeDelayTap this is at least 1 sample, and the gain lies within 0..0.6.
         */
        final int delaySamples;
        final float gain;

        public DelayTap(int delaySamples, float gain) {
            this.delaySamples = delaySamples;
            this.gain = gain;
        }
    }
}
