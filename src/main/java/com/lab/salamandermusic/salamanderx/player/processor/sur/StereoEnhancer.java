/*
 * Widens and shapes interleaved 16-bit little-endian stereo PCM in place. Each process call splits
 * every frame into mid and scaled side, high-passes and optionally delays the side, then rebuilds
 * left and right. It then adds a delayed high-band crossfeed and finishes with a peak limiter, a
 * fixed trim and a soft clip. Work runs in blocks of up to 192 frames, and three gains are ramped
 * linearly across each block from the previous block's value: a side band cut, an adaptive side
 * gain and a crossfeed level. Filter, envelope, delay and ramp state live in fields and carry over
 * between calls, so successive buffers are treated as one continuous stream at the constructor's
 * rate.
 */
package com.lab.salamandermusic.salamanderx.player.processor.sur;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Hyper stereo Double em espacialidade extrema, 
 *
 */
public class StereoEnhancer {
    private static final String LOG_TAG = "StereoEnhancer";
    /**
     * Clamped to 8000..192000 Hz in the constructor; every time constant, filter coefficient and
     * delay length derives from it.
     */
    private final int sampleRate;
    /**
     * Multiplier on R-L before any filtering, 0.5..10 via setWidth; a value of 1 is one of the
     * four bypass conditions in process.
     */
    private float width;
    /**
     * 0..15, divided by 15 into the depth that sets mid/side gains, delay wet mix and delay time;
     * starts at 3.2, so a fresh instance is not bypassed.
     */
    private float amount;
    private float balance;
    /**
     * Circular side-channel delay; for any clamped rate, rate*0.004+36 stays at or below 804, so
     * the length is 1024.
     */
    private final float[] delayLine;
    /**
     * Next slot to write; readDelayed reads its tap before overwriting this slot.
     */
    private int writeIndex;
    private float dampState;
    private int preset;
    private static final float MIX_DEFAULT = 0.5f;
    private boolean sideProcessing;
    private float decorrelation;
    private float floorGain;
    private static final float PEAK_DEFAULT = 120.0f;
    private float corrThreshold;
    /**
     * Envelopes of |mid| and |side| respectively (not of left and right), advanced only inside
     * computeMixGain.
     */
    private float envL;
    private float envR;
    /**
     * Running means of L squared, R squared and L times R that yield the correlation; the non-zero
     * start keeps the first square root above zero.
     */
    private float sumSqL;
    private float sumSqR;
    private float crossLR;
    private final float fastCoeff;
    private final float slowCoeff;
    private final float midCoeff;
    private boolean highPassEnabled;
    private float cutoffHz;
    /**
     * Low-pass state whose subtraction from the side turns the side path into a high-pass at
     * cutoffHz.
     */
    private float hpState;
    private float crossCoeff;
    /**
     * gainPrev holds the smoothed adaptive side gain between blocks; gainFrom, gainTo and gainStep
     * describe its linear ramp over the current block.
     */
    private float gainPrev;
    private float gainFrom;
    private float gainTo;
    private float gainStep;
    private final float envAttack;
    private final float envRelease;
    /**
     * Peak follower and the limiter gain derived from it, both updated per frame.
     */
    private float peak;
    private float limiterGain;
    private final float peakAttack;
    private final float peakRelease;
    private float crossfeedLevel;
    private boolean crossfeedOn;
    /**
     * Low-pass states that split each output channel into low and high bands for the crossfeed.
     */
    private float xfeedStateL;
    private float xfeedStateR;
    /**
     * Circular histories of each channel's high band for the crossfeed delay; delays read from
     * them are capped at length minus 2.
     */
    private final float[] leftHist;
    private final float[] rightHist;
    private int histWriteL;
    private int histWriteR;
    /**
     * Hold the crossfeed level: widthPrev is the smoothed value between blocks, widthRamp,
     * widthCur and widthStep the ramp within one block.
     */
    private float widthPrev;
    private float widthRamp;
    private float widthCur;
    private float widthStep;
    private final float widthAttack;
    private final float widthRelease;
    private float spareH;
    private float spareI;
    private float spareJ;
    private float spareK;
    private final float dcCoeff;
    private final float dcCoeffHigh;
    /**
     * Low-pass states that split the output for high-band saturation when a balance is set.
     */
    private float dcStateL;
    private float dcStateR;
    private static final float COMP_CAP = 0.28f;
    private static final float DAMP_BASE = 0.15f;
    private static final float FEEDBACK_BASE = 0.7f;
    private static final float CROSSFEED_LOW_HZ = 2500.0f;
    private static final float CROSSFEED_HIGH_HZ = 9000.0f;
    private static final float DC_HZ = 5000.0f;
    private static final float HIGH_HZ = 7300.0f;
    private static final float PCM_TRIM;
    private static final float WIDTH_DEFAULT = 0.6f;
    private static final float CROSSFEED_DEFAULT = 4.0f;
    private static final float LIMIT_DEFAULT = 0.3f;
    private static final float WIDTH_MAX_VALUE = 10.0f;
    private static final float WIDTH_RANGE = 15.0f;
    private static final float AMOUNT_MAX = 15.0f;
    private static final float CROSSFEED_MAX = 15.0f;
    private final float smoothCoeff;
    private final float thresholdCoeff;
    private final float lpCoeffA;
    private final float lpCoeffB;
    private final float gainAttack;
    private final float gainRelease;
    /**
     * Persistent 180 Hz and 900 Hz low-passes of the processed side; their difference is the band
     * reduced by the side band cut.
     */
    private float lowA;
    private float lowB;
    /**
     * Per-block side band-cut factor: gainSmooth is the smoothed target, gainPrevS to gainTargetS
     * the ramp applied across a block.
     */
    private float gainSmooth;
    private float gainPrevS;
    private float gainTargetS;
    private float gainStepS;
    private static final float THRESHOLD_HZ = 60.0f;
    private static final float LOW_FREQ_HZ = 180.0f;
    private static final float MID_FREQ_HZ = 900.0f;
    private static final float SMOOTH_MS = 12.0f;
    private static final float RELEASE_MS = 220.0f;
    private static final float CUT_MS = 50.0f;
    private static final float SIDE_FLOOR = 0.55f;
    private static final float FAST_MS = 25.0f;
    private static final float SLOW_MS = 250.0f;
    private static final float SCALE_HALF = 0.5f;
    private static final float PEAK_MS = 80.0f;
    private static final float DAMP_SCALE = 0.6f;
    private static final float DAMP_MIN = 0.3f;
    private static final float DENORMAL_GUARD = 1.0E-20f;
    private static final int BLOCK_FRAMES = 192;
    private static final float SIDE_MIN = 0.55f;
    private static final float SIDE_MAX = 0.85f;
    private static final float GAIN_ONE = 1.0f;
    private static final float PEAK_HEADROOM = 1.15f;
    private static final float UNITY_GAIN = 1.0f;
    private static final float LIMIT_ATTACK_FACTOR = 0.08f;
    private static final float LIMIT_CEIL = 0.98f;
    private static final float WIDTH_LIMIT = 0.85f;
    private static final float FAST_ATTACK_MS = 12.0f;
    private static final float SLOW_RELEASE_MS = 220.0f;
    
    /**
     * Defaults are width 1, amount 3.2, crossfeed on at level 4 and high-pass on at 240 Hz. The
     * side-gain ramps start at 1, while the crossfeed level starts at 0 and rises over the first
     * blocks.
     */
    public StereoEnhancer(final int rate) {
        this.balance = 0.0f;
        this.dcStateL = 0.0f;
        this.dcStateR = 0.0f;
        this.width = 1.0f;
        this.amount = 3.2f;
        this.preset = 1;
        this.writeIndex = 0;
        this.dampState = 0.0f;
        this.sideProcessing = true;
        this.decorrelation = 0.65f;
        this.floorGain = 0.5f;
        this.corrThreshold = 0.65f;
        this.envL = 0.0f;
        this.envR = 0.0f;
        this.sumSqL = 1.0E-9f;
        this.sumSqR = 1.0E-9f;
        this.crossLR = 0.0f;
        this.highPassEnabled = true;
        this.cutoffHz = 240.0f;
        this.hpState = 0.0f;
        this.gainPrev = 1.0f;
        this.gainFrom = 1.0f;
        this.gainTo = 1.0f;
        this.gainStep = 0.0f;
        this.peak = 0.0f;
        this.limiterGain = 1.0f;
        this.crossfeedOn = true;
        this.crossfeedLevel = 4.0f;
        this.xfeedStateL = 0.0f;
        this.xfeedStateR = 0.0f;
        this.histWriteL = 0;
        this.histWriteR = 0;
        this.widthPrev = 0.0f;
        this.widthRamp = 0.0f;
        this.widthCur = 0.0f;
        this.widthStep = 0.0f;
        this.spareH = 0.0f;
        this.spareI = 0.0f;
        this.spareJ = 0.0f;
        this.spareK = 1.0f;
        this.lowA = 0.0f;
        this.lowB = 0.0f;
        this.gainSmooth = 1.0f;
        this.gainPrevS = 1.0f;
        this.gainTargetS = 1.0f;
        this.gainStepS = 0.0f;
        this.sampleRate = Math.max(8000, Math.min(192000, rate));
        // At 48 kHz: 192+36=228, next power of two 256, raised to the 1024 floor.
        this.delayLine = new float[Math.max(1024, nextPow2((int)(this.sampleRate * 0.004f) + 36))];
        this.fastCoeff = timeCoeff(12.0f, this.sampleRate);
        this.slowCoeff = timeCoeff(220.0f, this.sampleRate);
        this.midCoeff = timeCoeff(50.0f, this.sampleRate);
        this.crossCoeff = lowPassCoeffAlt(this.cutoffHz, this.sampleRate);
        this.envAttack = timeCoeff(25.0f, this.sampleRate);
        this.envRelease = timeCoeff(250.0f, this.sampleRate);
        // 0.5 ms at 48 kHz spans 24 samples, giving a coefficient of about 0.041, fast enough to
        // catch transients.
        this.peakAttack = timeCoeff(0.5f, this.sampleRate);
        this.peakRelease = timeCoeff(80.0f, this.sampleRate);
        // At 48 kHz: 28+24=52, rounded up to 64; at 192 kHz: 115+24=139, rounded up to 256.
        final int histSize = Math.max(64, nextPow2((int)(this.sampleRate * 6.0E-4f) + 24));
        this.leftHist = new float[histSize];
        this.rightHist = new float[histSize];
        this.widthAttack = timeCoeff(15.0f, this.sampleRate);
        this.widthRelease = timeCoeff(120.0f, this.sampleRate);
        // The cutoff is limited to 0.45 times the rate, so at 8000 Hz it becomes 3600 Hz instead
        // of 5000.
        this.dcCoeff = lowPassCoeff(Math.min(5000.0f, this.sampleRate * 0.45f), this.sampleRate);
        this.dcCoeffHigh = lowPassCoeff(Math.min(7300.0f, this.sampleRate * 0.45f), this.sampleRate);
        this.smoothCoeff = timeCoeff(0.6f, this.sampleRate);
        this.thresholdCoeff = timeCoeff(60.0f, this.sampleRate);
        this.lpCoeffA = lowPassCoeff(180.0f, this.sampleRate);
        this.lpCoeffB = lowPassCoeff(900.0f, this.sampleRate);
        this.gainAttack = timeCoeff(12.0f, this.sampleRate);
        this.gainRelease = timeCoeff(220.0f, this.sampleRate);
    }
    
    /**
     * One-pole coefficient for a time constant: 1 - e^(-1/(ms*rate/1000)). For example, 12 ms at
     * 48 kHz spans 576 samples, giving about 0.00174. Durations below 0.1 ms are floored so the
     * divisor never reaches zero.
     */
    private static float timeCoeff(final float ms, final int rate) {
        return (float)(1.0 - Math.exp(-1.0 / (Math.max(1.0E-4, ms / 1000.0) * rate)));
    }
    
    /**
     * Converts (1 + 3*depth) ms to samples, kept within 1..length-2 so the tap never lands on the
     * write slot; depth 0.5 at 48 kHz gives 2.5 ms, or 120 samples.
     */
    private int delayOffsetFor(final float depth) {
        return Math.max(1, Math.min((int)((depth * 3.0f + 1.0f) * this.sampleRate / 1000.0f), this.delayLine.length - 2));
    }
    
    /**
     * Uses the rise coefficient while the input exceeds the state and the fall coefficient
     * otherwise.
     */
    private static float followEnvelope(final float state, final float input, final float rise, final float fall) {
        return Interpolators.OnePole.smooth(input, state, (input > state) ? rise : fall, state);
    }
    
    /**
     * Computes 3x^2 - 2x^3 on x clamped to 0..1; 0.25 maps to 0.15625, 0.5 to 0.5, and the curve
     * is flat at both ends.
     */
    public static float smoothstep(final float x) {
        final float clamped = clamp01(x);
        return clamped * clamped * (3.0f - 2.0f * clamped);
    }
    
    /**
     * Adaptive side gain from one frame: it lowers the gain as mid outweighs side and as the
     * left/right correlation falls below corrThreshold. The result is scaled by decorrelation and
     * bounded below by floorGain.
     */
    private float computeMixGain(final float left, final float right, final float mid, final float side) {
        final float absMid = Math.abs(mid);
        final float absSide = Math.abs(side);
        this.envL = followEnvelope(this.envL, absMid, this.fastCoeff, this.slowCoeff);
        this.envR = followEnvelope(this.envR, absSide, this.fastCoeff, this.slowCoeff);
        this.sumSqL = Interpolators.OnePole.smooth(left * left, this.sumSqL, this.midCoeff, this.sumSqL);
        this.sumSqR = Interpolators.OnePole.smooth(right * right, this.sumSqR, this.midCoeff, this.sumSqR);
        this.crossLR = Interpolators.OnePole.smooth(left * right, this.crossLR, this.midCoeff, this.crossLR);
        // Normalised correlation, roughly -1..1; the epsilon guards against silent input.
        final float correlation = this.crossLR / ((float)Math.sqrt(this.sumSqL * this.sumSqR) + 1.0E-9f);
        // With threshold 0.65: a correlation of 0.65 or more gives 0, 0.325 gives
        // smoothstep(0.5)=0.5, and 0 or below gives 1.
        final float decorrelated = smoothstep(clamp01((this.corrThreshold - correlation) / (this.corrThreshold + 1.0E-6f)));
        final double ratio = this.envL / (this.envR + 1.0E-6f);
        // ratio/(1+ratio) maps the mid-to-side ratio into 0..1. With ratio 1, no decorrelation
        // term and decorrelation 0.65, the gain is 1 - 0.65*0.25 = 0.8375.
        return clamp(1.0f - this.decorrelation * (0.5f * (float)(ratio / (1.0 + ratio)) + 0.5f * decorrelated), this.floorGain, 1.0f);
    }
    
    /**
     * Coefficient rc/(rate+rc), where rc is 2*pi*cutoff and the cutoff is kept within 20
     * Hz..0.45*rate; 240 Hz at 48 kHz gives about 0.0305.
     */
    private static float lowPassCoeff(final float hz, final int rate) {
        final double rc = 6.283185307179586 * Math.max(20.0, Math.min(hz, 0.45 * rate));
        return (float)(rc / (rate + rc));
    }
    
    /**
     * The clamp caps the output at 0.999*32767 = 32734, and the cast truncates toward zero.
     */
    private static short toPcm16(final float sample) {
        return (short)(int)(clamp(sample, -0.999f, 0.999f) * 32767.0f);
    }
    
    private static float clamp(final float value, final float min, final float max) {
        float result = value;
        if (result < min) {
            result = min;
        }
        if (result > max) {
            result = max;
        }
        return result;
    }
    
    /**
     * Passes samples up to 0.99 unchanged and bends larger ones along tanh toward 1.0 without
     * reaching it; 1.0 becomes about 0.9976.
     */
    private static float softClip(final float sample) {
        final float abs = Math.abs(sample);
        if (abs <= 0.99f) {
            return sample;
        }
        final float clipped = 0.99f + 0.00999999f * (float)Math.tanh((abs - 0.99f) / 0.00999999f);
        return (sample < 0.0f) ? (-clipped) : clipped;
    }
    
    private static float clamp01(final float value) {
        float result = value;
        if (result < 0.0f) {
            result = 0.0f;
        }
        if (result > 1.0f) {
            result = 1.0f;
        }
        return result;
    }
    
    /**
     * Clamps the value to min..max, normalises it, optionally applies smoothstep and maps it back.
     * For example, 0.8375 on 0.5..1 normalises to 0.675, smoothstep gives 0.752, and the result is
     * about 0.876.
     */
    private static float mapCurved(final float value, final float min, final float max, final float curve) {
        final float clamp = clamp(value, min, max);
        final float offset = clamp - min;
        final float range = max - min;
        final float normalized = offset / (1.0E-9f + range);
        return range * ((curve <= 0.0f) ? normalized : smoothstep(normalized)) + min;
    }
    
    /**
     * Reads the tap offset samples behind the write position, damps it and returns the wet/dry
     * mix; at writeIndex 5 with offset 192 and length 1024, the read index wraps to 837.
     */
    private float readDelayed(final float input, final int offset, final float wetGain, final float dryGain, final float depth) {
        int readIndex;
        if ((readIndex = this.writeIndex - offset) < 0) {
            readIndex += this.delayLine.length;
        }
        // The damping coefficient runs from 0.15 at depth 0 to 0.35 at depth 1; the 1e-20 keeps
        // the state out of denormal range as it decays.
        this.dampState = (this.delayLine[readIndex] - this.dampState) * (0.15f + 0.2f * depth) + this.dampState + 1.0E-20f;
        this.delayLine[this.writeIndex] = input;
        this.writeIndex = (this.writeIndex + 1) % this.delayLine.length;
        return this.dampState * wetGain + input * dryGain;
    }
    
    /**
     * Smears the highest set bit of value-1 downward and adds 1. For example, 228 becomes 256, and
     * an exact power such as 256 stays 256. Zero, negative values or overflow give 1.
     */
    private static int nextPow2(final int value) {
        int bits = value - 1;
        bits |= bits >> 1;
        bits |= bits >> 2;
        bits |= bits >> 4;
        bits |= bits >> 8;
        bits |= bits >> 16;
        final int result = bits + 1;
        if (result <= 0) {
            return 1;
        }
        return result;
    }
    
    /**
     * Same formula as lowPassCoeff; used here for the side high-pass cutoff.
     */
    private static float lowPassCoeffAlt(final float hz, final int rate) {
        final double rc = 6.283185307179586 * Math.max(20.0, Math.min(hz, 0.45 * rate));
        return (float)(rc / (rate + rc));
    }
    
    /**
     * Level 0..15; process divides it by 15, so the default 4 becomes 0.267.
     */
    public void setCrossfeedLevel(final float crossfeedLevel) {
        this.crossfeedLevel = clamp(crossfeedLevel, 0.0f, 15.0f);
    }
    
    /**
     * Range -1..1; balance changes the crossfeed delay, feedback and level, and any non-zero value
     * enables high-band saturation.
     */
    public void setBalance(final float balance) {
        this.balance = clamp(balance, -1.0f, 1.0f);
    }
    
    /**
     * Presets 0, 1 and 2 set amount to 2, 7.5 and 12, giving depths of about 0.13, 0.5 and 0.8.
     */
    public void setPreset(final int preset) {
        this.preset = Math.max(0, Math.min(2, preset));
        // The switch uses the raw argument, so an out-of-range preset is stored clamped but leaves
        // amount unchanged.
        switch (preset) {
            case 0: {
                this.amount = 2.0f;
                break;
            }
            case 1: {
                this.amount = 7.5f;
                break;
            }
            case 2: {
                this.amount = 12.0f;
                break;
            }
        }
    }
    
    /**
     * Cutoff is held to 40..1000 Hz, and the coefficient is rebuilt at once so the next block uses
     * it.
     */
    public void setHighPass(final boolean highPassEnabled, final float cutoff) {
        this.highPassEnabled = highPassEnabled;
        this.cutoffHz = Math.max(40.0f, Math.min(1000.0f, cutoff));
        this.crossCoeff = lowPassCoeffAlt(this.cutoffHz, this.sampleRate);
    }
    
    public byte[] process(final byte[] pcm) {
        // Returns the input untouched only when width is 1, amount is 0, crossfeed is off and
        // balance is 0.
        if (Math.abs(this.width - 1.0f) < 1.0E-6 && this.amount <= 0.0f && !this.crossfeedOn && Math.abs(this.balance) < 1.0E-6) {
            return pcm;
        }
        try {
            // A trailing odd byte is ignored and keeps its original value.
            final short[] samples = new short[pcm.length / 2];
            ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
            final float amount = this.amount;
            float depth;
            if (amount <= 0.0f) {
                depth = 0.0f;
            }
            else {
                // Depth 0..1; for example, the default amount of 3.2 gives 0.213.
                depth = clamp(amount / 15.0f, 0.0f, 1.0f);
            }
            // At depth 0.5: midGain 0.769, sideGain 1.15, wet 0.325 and dry 0.675. Mid falls as
            // side grows with depth.
            final float midGain = 1.0f / (1.0f + 0.6f * depth);
            final float sideGain = 0.8f + 0.7f * depth;
            final float wetGain = 0.15f + 0.35f * depth;
            final float dryGain = 1.0f - wetGain;
            final int delayOffset = this.delayOffsetFor(depth);
            // Frames are stereo pairs; an odd trailing short is left as it was.
            for (int frames = samples.length / 2, start = 0; start < frames; start += 192) {
                final int blockLen = Math.min(start + 192, frames) - start;
                // A full block of 192 frames gives stride 4, or 48 analysis points; a short final
                // block of 40 frames gives stride 1.
                final int stride = Math.max(1, blockLen / 48);
                // These band filters are local, so each block's analysis restarts from zero.
                float midLow = 0.0f;
                float midHigh = 0.0f;
                float sideLow = 0.0f;
                float sideHigh = 0.0f;
                float sideEnergy = 0.0f;
                float midEnergy = 0.0f;
                // Decimated pass measuring side vs. mid energy in the 180-900 Hz band
                for (int i = 0; i < blockLen; i += stride) {
                    final int index = (start + i) * 2;
                    final float left = samples[index] / 32768.0f;
                    final float right = samples[index + 1] / 32768.0f;
                    final float mid = (left + right) * 0.5f;
                    final float side = this.width * (right - left);
                    sideLow = Interpolators.OnePole.smooth(side, sideLow, this.lpCoeffA, sideLow);
                    sideHigh = Interpolators.OnePole.smooth(side, sideHigh, this.lpCoeffB, sideHigh);
                    midLow = Interpolators.OnePole.smooth(mid, midLow, this.lpCoeffA, midLow);
                    midHigh = Interpolators.OnePole.smooth(mid, midHigh, this.lpCoeffB, midHigh);
                    final float sideBand = sideHigh - sideLow;
                    final float midBand = midHigh - midLow;
                    sideEnergy += sideBand * sideBand;
                    midEnergy += midBand * midBand;
                }
                // The band-cut target is driven by the side/mid energy ratio and weighted by how
                // far width exceeds 1. At width 10 with a ratio of 1.15, the result 0.15 is raised
                // to the 0.55 floor. At width 5.5 with a ratio of 0.85, it is 1 - 0.85*0.5*0.5 =
                // 0.7875. Width 1 or less always gives 1.
                final float target = Math.max(0.55f, 1.0f - 0.85f * smoothstep(clamp01((sideEnergy / (midEnergy + 1.0E-9f) - 0.55f) / 0.59999996f)) * clamp01((this.width - 1.0f) / 9.0f));
                // Advanced once per block, with the 12 ms coefficient when cutting and the 220 ms
                // coefficient when recovering.
                this.gainSmooth = Interpolators.OnePole.smooth(target, this.gainSmooth, (target < this.gainSmooth) ? this.gainAttack : this.gainRelease, this.gainSmooth);
                this.gainPrevS = this.gainTargetS;
                this.gainTargetS = this.gainSmooth;
                // The step reaches the new target on the block's last frame, after blockLen-1
                // increments.
                this.gainStepS = (this.gainTargetS - this.gainPrevS) / Math.max(1, blockLen - 1);
                float sideMix = this.gainPrevS;
                float mixGain;
                if (!this.sideProcessing) {
                    mixGain = 1.0f;
                }
                else {
                    // Adaptive gain taken from the first frame of the block
                    final int index = start * 2;
                    final float left = samples[index] / 32768.0f;
                    final float right = samples[index + 1] / 32768.0f;
                    final float mid = (left + right) * 0.5f;
                    float side = (right - left) * this.width;
                    if (this.highPassEnabled) {
                        final float hp = this.hpState;
                        // Previews the high-pass with the current hpState without updating it; the
                        // per-frame loop advances that state.
                        side -= (side - hp) * this.crossCoeff + hp;
                    }
                    // The curve has range floorGain..1, so the result is reshaped within that
                    // range.
                    final float curved = mapCurved(this.computeMixGain(left, right, mid, side), this.floorGain, 1.0f, 1.0f);
                    final float prevGain = this.gainPrev;
                    // Falls with the 25 ms coefficient and rises with the 250 ms one, starting
                    // from the previous block's end value.
                    mixGain = Interpolators.OnePole.smooth(curved, prevGain, (curved < prevGain) ? this.envAttack : this.envRelease, prevGain);
                }
                this.gainFrom = this.gainTo;
                this.gainTo = mixGain;
                this.gainStep = (mixGain - this.gainFrom) / Math.max(1, blockLen - 1);
                float mixRamp = this.gainFrom;
                float crossfeed;
                if (this.crossfeedOn) {
                    crossfeed = clamp(this.crossfeedLevel / 15.0f, 0.0f, 1.0f);
                }
                else {
                    crossfeed = 0.0f;
                }
                // The crossfeed split frequency is 2500 Hz at level 0 and 9000 Hz at full level,
                // capped at 0.4 times the rate; the default level gives about 4233 Hz.
                final float crossfeedCoeff = lowPassCoeff(Math.min(6500.0f * crossfeed + 2500.0f, this.sampleRate * 0.4f), this.sampleRate);
                // Base delay of 0.15..0.6 ms.
                final float baseDelayMs = 0.45000002f * crossfeed + 0.15f;
                float balanceAbs = this.balance;
                float balanceScale;
                if (balanceAbs >= 0.0f) {
                    balanceScale = -0.1f;
                }
                else {
                    balanceAbs = -balanceAbs;
                    balanceScale = 0.25f;
                }
                // Positive balance shortens the delay by 0.1 ms per unit, and negative balance
                // lengthens it by 0.25 ms per unit. At the default level and zero balance, 0.27 ms
                // at 48 kHz truncates to 12 samples.
                final int delaySamples = Math.max(1, (int)(clamp(baseDelayMs + balanceAbs * balanceScale, 0.05f, 1.0f) * this.sampleRate / 1000.0f));
                final int delayL = Math.min(this.leftHist.length - 2, delaySamples);
                // The right tap is one sample longer, so the two channels never mirror exactly.
                final int delayR = Math.min(this.rightHist.length - 2, delaySamples + 1);
                // At the default level with zero balance, the feedback is 0.3 + 0.4*0.267 = 0.407.
                final float feedback = clamp((this.balance * 0.15f + 1.0f) * (0.39999998f * crossfeed + 0.3f), 0.2f, 0.9f);
                final float baseLevel = 0.22000001f * crossfeed + 0.08f;
                float balanceTilt;
                if (this.balance >= 0.0f) {
                    balanceTilt = 1.0f - this.balance * 0.08f;
                }
                else {
                    balanceTilt = -this.balance * 0.06f + 1.0f;
                }
                // At the default level, 0.1387 normalises to 0.267 on 0.08..0.3; smoothstep gives
                // 0.175, so the level is about 0.119.
                final float level = mapCurved(balanceTilt * baseLevel, 0.08f, 0.3f, 1.0f);
                final float prevLevel = this.widthPrev;
                final float smoothedLevel = Interpolators.OnePole.smooth(level, prevLevel, (level < prevLevel) ? this.widthAttack : this.widthRelease, prevLevel);
                this.widthRamp = this.widthCur;
                this.widthCur = smoothedLevel;
                this.widthStep = (smoothedLevel - this.widthRamp) / Math.max(1, blockLen - 1);
                float levelRamp = this.widthRamp;
                for (int j = 0; j < blockLen; ++j) {
                    final int index = (start + j) * 2;
                    final float left = samples[index] / 32768.0f;
                    final float right = samples[index + 1] / 32768.0f;
                    final float mid = (left + right) * 0.5f;
                    float side = (right - left) * this.width;
                    if (this.highPassEnabled) {
                        // The one-pole state tracks the side's low band; subtracting it leaves a
                        // high-pass, and adding 1e-20 avoids denormals.
                        side -= (this.hpState = Interpolators.OnePole.smooth(side, this.hpState, this.crossCoeff, this.hpState) + 1.0E-20f);
                    }
                    if (depth > 0.0f) {
                        // Skipped at depth 0, so the delay line and dampState freeze until amount
                        // rises again.
                        side = this.readDelayed(side, delayOffset, wetGain, dryGain, depth);
                    }
                    final float nextMixRamp = mixRamp + this.gainStep;
                    final float sideLowNow = this.lowA = Interpolators.OnePole.smooth(side, this.lowA, this.lpCoeffA, this.lowA);
                    this.lowB = Interpolators.OnePole.smooth(side, this.lowB, this.lpCoeffB, this.lowB);
                    final float sideBand = this.lowB - sideLowNow;
                    final float nextSideMix = sideMix + this.gainStepS;
                    final float scaledMid = mid * midGain;
                    // Removes (1-sideMix) of the 180-900 Hz side band. With width 1, unity gains
                    // and both ramps at 1, outL = (L+R)/2 - (R-L)/2 = L, and outR = R.
                    final float scaledSide = (side - (1.0f - sideMix) * sideBand) * sideGain * mixRamp * 0.5f;
                    float outL = scaledMid - scaledSide;
                    float outR = scaledMid + scaledSide;
                    if (crossfeed > 0.0f && this.crossfeedOn) {
                        // Delayed high-frequency crossfeed between channels
                        final float lowL = this.xfeedStateL = Interpolators.OnePole.smooth(outL, this.xfeedStateL, crossfeedCoeff, this.xfeedStateL);
                        final float lowR = this.xfeedStateR = Interpolators.OnePole.smooth(outR, this.xfeedStateR, crossfeedCoeff, this.xfeedStateR);
                        final float highL = outL - lowL;
                        final float highR = outR - lowR;
                        // Written before reading, so a delay of d returns the value stored d
                        // frames earlier.
                        this.leftHist[this.histWriteL] = highL;
                        this.rightHist[this.histWriteR] = highR;
                        int readL = this.histWriteL - delayL;
                        if (readL < 0) {
                            readL += this.leftHist.length;
                        }
                        int readR = this.histWriteR - delayR;
                        if (readR < 0) {
                            readR += this.rightHist.length;
                        }
                        final float delayedL = this.leftHist[readL];
                        final float delayedR = this.rightHist[readR];
                        final float nextLevelRamp = levelRamp + this.widthStep;
                        // Each channel gets the other's delayed high band times feedback plus its
                        // own high band, both scaled by the ramped level.
                        outL = (delayedR * feedback + highL) * levelRamp + outL;
                        // Indices advance only after both reads and only on this branch, so
                        // disabling crossfeed pauses the histories rather than clearing them.
                        this.histWriteL = (this.histWriteL + 1) % this.leftHist.length;
                        this.histWriteR = (this.histWriteR + 1) % this.rightHist.length;
                        outR = (delayedL * feedback + highR) * levelRamp + outR;
                        levelRamp = nextLevelRamp;
                    }
                    // With cap 0.28, the test below reduces to whether the balance is non-zero.
                    final float tiltCap = Math.min(0.28f, 0.28f);
                    if (Math.abs(clamp(this.balance * tiltCap, -tiltCap, tiltCap)) > 1.0E-6f) {
                        // Soft-saturate the high band when a balance is set
                        final float lowL = this.dcStateL = Interpolators.OnePole.smooth(outL, this.dcStateL, this.dcCoeff, this.dcStateL);
                        final float lowR = this.dcStateR = Interpolators.OnePole.smooth(outR, this.dcStateR, this.dcCoeff, this.dcStateR);
                        float highL = outL - lowL;
                        float highR = outR - lowR;
                        // Positive balance lowers the knee to as little as 0.78, while negative
                        // balance leaves it at 0.85.
                        final float knee = 0.85f - Math.max(0.0f, this.balance) * 0.07f;
                        final float absL = Math.abs(highL);
                        if (absL > knee) {
                            final float range = 1.0f - knee;
                            // Above the knee, the excess follows tanh toward 1.0; at a knee of
                            // 0.85, a high band of 1.0 becomes 0.85 + 0.15*tanh(1), about 0.964.
                            float shaped = range * (float)Math.tanh((absL - knee) / range) + knee;
                            if (highL < 0.0f) {
                                shaped = -shaped;
                            }
                            highL = shaped;
                        }
                        final float absR = Math.abs(highR);
                        if (absR > knee) {
                            final float range = 1.0f - knee;
                            final float shaped = range * (float)Math.tanh((absR - knee) / range) + knee;
                            highR = (highR < 0.0f) ? -shaped : shaped;
                        }
                        outL = lowL + highL;
                        outR = highR + lowR;
                    }
                    final float peakIn = Math.max(Math.abs(outL), Math.abs(outR));
                    // Rises with the 0.5 ms coefficient and falls with the 80 ms one, tracking the
                    // louder channel.
                    this.peak = Interpolators.OnePole.smooth(peakIn, this.peak, (peakIn > this.peak) ? this.peakAttack : this.peakRelease, this.peak);
                    float targetGain;
                    // Above 0.98 the target is 0.98/peak; a peak of 1.2 gives about 0.817.
                    if (this.peak > 0.98f) {
                        targetGain = 0.98f / (this.peak + 1.0E-9f);
                    }
                    else {
                        targetGain = 1.0f;
                    }
                    this.limiterGain = Interpolators.OnePole.smooth(targetGain, this.limiterGain, (targetGain < this.limiterGain) ? this.peakAttack : this.peakRelease, this.limiterGain);
                    // The limiter acts before the fixed trim, then softClip and toPcm16 bound the
                    // result.
                    samples[index] = toPcm16(softClip(outL * this.limiterGain * PCM_TRIM));
                    samples[index + 1] = toPcm16(softClip(outR * this.limiterGain * PCM_TRIM));
                    sideMix = nextSideMix;
                    mixRamp = nextMixRamp;
                }
                // Saves the end values so the next block's ramps start where this one ended.
                this.gainPrev = this.gainTo;
                this.widthPrev = this.widthCur;
            }
            // Writes back into the caller's array, which is also the return value.
            ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples);
            return pcm;
        }
        catch (Exception ex) {
            // Since write-back happens only at the end, a failure during processing returns pcm
            // unchanged; a null array is returned as null.
            ex.getMessage();
            return pcm;
        }
    }
    
    /**
     * floorGain is limited to 0.7..1, while the constructor default of 0.5 lies below that range
     * and is reachable only before this is first called.
     */
    public void setMixParams(final boolean sideProcessing, final float decorrelation, final float floorGain) {
        this.sideProcessing = sideProcessing;
        this.decorrelation = clamp(decorrelation, 0.0f, 1.0f);
        this.floorGain = clamp(floorGain, 0.7f, 1.0f);
    }
    
    public void setAmount(final float amount) {
        this.amount = clamp(amount, 0.0f, 15.0f);
    }
    
    /**
     * Values below 1 narrow the image; at 1 the side is the plain R-L difference.
     */
    public void setWidth(final float width) {
        this.width = clamp(width, 0.5f, 10.0f);
    }
    
    /**
     * Only toggles the branch; filter states and histories keep their contents for when it is
     * turned back on.
     */
    public void setCrossfeed(final boolean crossfeedOn) {
        this.crossfeedOn = crossfeedOn;
    }
    
    static {
        // 10^-0.425 is about 0.3758, a fixed -8.5 dB applied to every output sample.
        PCM_TRIM = (float)Math.pow(10.0, -0.425);
    }
}
