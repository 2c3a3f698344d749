/*
 * Converts 16-bit little-endian PCM, mono or stereo, by taking a low-passed envelope of each
 * channel, turning it into harmonics with a weighted sum of Chebyshev polynomials, band-limiting
 * those harmonics and mixing them back into a 10 Hz high-passed copy of the audio. processBlock
 * runs the whole chain for one block and carries filter, limiter, gain and governor state from
 * block to block, so successive calls form one continuous stream. Callers either call processBytes
 * or processBlock directly, or call start or startAuto and then push bytes with writeInput and
 * pull results with readOutput. In that mode a DspWorker thread moves data from the input ring
 * through processBlock into the output ring, and stop ends the worker and drops the rings. A
 * CPU-load governor inside processBlock lowers the active harmonic count and amount under load and
 * later restores them toward their configured ceilings.
 */
package com.lab.salamandermusic.salamanderx.player.processor;

import android.os.Process;

/**
 * Harmonic replacement DSP for 16-bit PCM with a background worker thread and a
 * ring-buffer interface (processBytes / processBlock / start / stop /
 * writeInput / readOutput).
 */
public final class HarmonicReplacer {

    // ------------------------------------------------------------------
    // Public enums
    // ------------------------------------------------------------------

    public enum HarmonicParity {
        /**
         * ODD builds harmonic orders 3, 5, 7, ... and EVEN builds 2, 4, 6, ..., each rising in
         * steps of two (see updateHarmonicTable).
         */
        ODD,
        EVEN
    }

    // ------------------------------------------------------------------
    // Tuning constants
    // ------------------------------------------------------------------

    private static final float inverseSqrt2;
    /**
     * About 0.75 in linear amplitude, roughly -2.5 dB; the limiter uses it as its threshold.
     */
    private static final float pow10Eighth;          // 10^(-1/8)
    /**
     * Corner of the low-pass sections that form the envelope, band-limit the harmonics and split
     * the clipper, so the synthesized harmonics sit below about this frequency.
     */
    private static final float fixedFilterHz = 195f;
    /**
     * Default crossover edges; CrossoverFilter isolates roughly the 100 to 125 Hz region, which
     * harmonicGain then rescales.
     */
    private static final float crossoverLowHz = 100f;
    private static final float crossoverHighHz = 125f;
    /**
     * A block counts as overloaded when its processing time exceeds 75% of its real-time duration.
     */
    private static final float overloadRatio = 0.75f;
    private static final int holdBlocks = 32;
    /**
     * Floor for the governor's count reduction; a count that is already at or below this is never
     * lowered.
     */
    private static final int minHarmonics = 6;
    /**
     * Upper bound both on harmonicCount (via clampHarmonics) and on the highest Chebyshev order
     * that harmonicSum evaluates.
     */
    private static final int maxHarmonicLimit = 16;
    private static final float highpassCutoffHz = 10f;

    static {
        // inverseSqrt2 is used as the Q of every biquad, giving alpha = sin(omega) / (2 * 0.7071).
        inverseSqrt2 = (float) (1.0 / Math.sqrt(2.0));
        pow10Eighth = (float) Math.pow(10.0, -0.125);
    }

    // ------------------------------------------------------------------
    // Per-channel scratch / working buffers (sized for one block)
    // ------------------------------------------------------------------

    private float[] leftSamples;
    /**
     * Grown on demand by ensureBuffers and never shrunk; the right-channel arrays stay null in
     * mono.
     */
    private float[] rightSamples;
    /**
     * Envelope arrays hold the 195 Hz low-passed input that drives the harmonic generator, while
     * the sample arrays carry the audio path and, later, the output.
     */
    private float[] leftEnvelope;
    private float[] rightEnvelope;

    /** Scratch used by processBytes() – kept here, not allocated per call. */
    private byte[] scratchBuffer;

    // ------------------------------------------------------------------
    // Harmonic / nonlinearity configuration
    // ------------------------------------------------------------------

    private float[] harmonicWeights;
    /**
     * harmonicOrders is ascending and has maxHarmonicCount entries, harmonicWeights runs parallel
     * to it, and maxHarmonics is the largest order, capped at 16.
     */
    private int[] harmonicOrders;
    private int maxHarmonics;

    // ------------------------------------------------------------------
    // Runtime / threading state
    // ------------------------------------------------------------------

    private volatile DspWorker worker;
    /**
     * leftRing receives bytes from writeInput and is drained by the worker; rightRing receives
     * processed bytes from the worker and is drained by readOutput. Both are null before start and
     * after stop.
     */
    private RingBuffer leftRing;
    private RingBuffer rightRing;
    /**
     * Frames per block chosen in start, rounded up to a multiple of 64.
     */
    private int blockFrames;
    private int frameSize;       // bytes per frame (2 for mono, 4 for stereo 16-bit)
    /**
     * Worker-owned staging arrays, each four blocks long, which matches the largest chunk the
     * worker reads.
     */
    private byte[] inputBuffer;
    private byte[] outputBuffer;
    /**
     * Read by the worker loop and by writeInput and readOutput; start sets it before the thread
     * starts, and stop clears it first.
     */
    private volatile boolean running;

    // ------------------------------------------------------------------
    // Gain / mix / crossover configuration
    // ------------------------------------------------------------------

    private float inputGain;
    /**
     * Scales the synthesized harmonics before they are added to the audio; the governor lowers it
     * toward 0.6 and raises it back toward maxHarmonicAmount.
     */
    private float harmonicAmount;
    /**
     * Linear factor applied to the crossover band; 1 leaves that band unchanged.
     */
    private float harmonicGain;
    private float outputGain;
    /**
     * Blend factor for the part of the signal above the clipper's 195 Hz low-pass; 1 passes the
     * signal unchanged, and smaller values attenuate that upper part.
     */
    private float smoothAlpha;

    // ------------------------------------------------------------------
    // Constructor arguments / derived values
    // ------------------------------------------------------------------

    private final int sampleRate;
    private final int channels;
    private HarmonicParity harmonicMode;
    /**
     * harmonicCount is how many table entries harmonicSum actually uses; maxHarmonicCount is the
     * table length and the governor's ceiling.
     */
    private int harmonicCount;
    private int maxHarmonicCount;
    /**
     * Ceiling the governor restores harmonicAmount toward; only the constructor and
     * setHarmonicAmount set it.
     */
    private float maxHarmonicAmount;

    // ------------------------------------------------------------------
    // Stateful DSP objects (one instance per channel)
    // ------------------------------------------------------------------

    private final BiquadFilter preLowpassL = new BiquadFilter();
    /**
     * All sections are configured in the constructor, which decides each one's response; the
     * right-channel sections are configured only when channels is 2.
     */
    private final BiquadFilter preLowpassR = new BiquadFilter();
    private final BiquadFilter highpassL = new BiquadFilter();
    private final BiquadFilter bandpassL = new BiquadFilter();
    private final BiquadFilter clipperL = new BiquadFilter();
    private final CrossoverFilter crossoverL;
    private final BiquadFilter highpassR = new BiquadFilter();
    private final BiquadFilter lowpassL = new BiquadFilter();
    private final BiquadFilter lowpassR = new BiquadFilter();
    private final BiquadFilter bandpassR = new BiquadFilter();
    private final BiquadFilter clipperR = new BiquadFilter();
    private final CrossoverFilter crossoverR;
    private final Limiter limiter = new Limiter();
    /**
     * DC-blocking stage at the end of the per-sample chain; the right one is null in mono.
     */
    private Smoother gainSmootherL;
    private Smoother gainSmootherR;

    // ------------------------------------------------------------------
    // Internal adaptive / tracking state
    // ------------------------------------------------------------------

    private float smoothedGain = 1f;
    private boolean adaptive = true;
    /**
     * Governor counters. Calm blocks do not reset overloadBlocks, so the six overloaded blocks
     * need not be consecutive; both counters reset when either threshold fires.
     */
    private int overloadBlocks = 0;
    private int calmBlocks = 0;

    // ------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------

    /** Stereo / mono, explicit parity and harmonic count. */
    public HarmonicReplacer(int sampleRate, int channels, HarmonicParity parity,
                            int harmonicCount, float harmonicAmount) {
        // Only mono and stereo are accepted because the deinterleave and output loops assume 2 or
        // 4 bytes per frame.
        if (channels != 1 && channels != 2) {
            throw new IllegalArgumentException("channels must be 1 or 2");
        }
        if (sampleRate < 8000) {
            throw new IllegalArgumentException("sampleRate too low");
        }

        this.sampleRate = sampleRate;
        this.channels = channels;
        this.harmonicMode = parity;
        // The requested count and amount also become the governor's ceilings, so the governor
        // never exceeds them. Example: a count of 20 is clamped to 16, and an amount of 1.5 is
        // clamped to 1.
        this.harmonicCount = clampHarmonics(harmonicCount);
        this.maxHarmonicCount = this.harmonicCount;
        this.harmonicAmount = clamp(harmonicAmount, 0f, 1f);
        this.maxHarmonicAmount = this.harmonicAmount;

        this.frameSize = channels * 2; // 16-bit PCM
        this.gainSmootherL = new Smoother(0.995f);
        // With coefficient 0.995 the DC blocker's corner is near sampleRate * 0.005 / (2 * pi),
        // about 38 Hz at 48000 Hz.
        this.gainSmootherR = channels == 2 ? new Smoother(0.995f) : null;

        float sampleRateF = sampleRate;

        preLowpassL.setHighpass(sampleRateF);   // 10 Hz high-pass
        // highpassL gets the 195 Hz low-pass and produces the envelope; bandpassL gets the 10 Hz
        // high-pass and lowpassL the 195 Hz low-pass, so harmonics are limited to about 10 to 195
        // Hz.
        highpassL.setLowpass(sampleRateF, fixedFilterHz);
        bandpassL.setHighpass(sampleRateF);
        lowpassL.setLowpass(sampleRateF, fixedFilterHz);
        clipperL.setLowpass(sampleRateF, fixedFilterHz);
        if (channels == 2) {
            // On the right channel, lowpassR is the 10 Hz high-pass and bandpassR the 195 Hz
            // low-pass; processBlock calls them in that order, so both channels see high-pass then
            // low-pass.
            preLowpassR.setHighpass(sampleRateF);
            highpassR.setLowpass(sampleRateF, fixedFilterHz);
            lowpassR.setHighpass(sampleRateF);
            bandpassR.setLowpass(sampleRateF, fixedFilterHz);
            clipperR.setLowpass(sampleRateF, fixedFilterHz);
        }

        this.crossoverL = new CrossoverFilter(sampleRate, crossoverLowHz, crossoverHighHz);
        this.crossoverR = channels == 2 ? new CrossoverFilter(sampleRate, crossoverLowHz, crossoverHighHz) : null;

        // Also resets the limiter's envelope and gain to their idle values.
        limiter.configure(sampleRate);

        this.inputGain = HarmonicReplacer.unitGain();
        this.outputGain = HarmonicReplacer.unitGain();
        this.harmonicGain = HarmonicReplacer.unitGain();
        // Default blend of -3 dB, about 0.708.
        this.smoothAlpha = dbToGain(-3f);

        // Must run last, after harmonicMode and maxHarmonicCount are set.
        updateHarmonicTable();
    }

    // ------------------------------------------------------------------
    // Helper: buildHarmonicTable
    // ------------------------------------------------------------------

    private void updateHarmonicTable() {
        // The table has exactly maxHarmonicCount entries, ascending from order 3 (ODD) or 2 (EVEN),
        // as harmonicSum requires.
        harmonicOrders = new int[maxHarmonicCount];
        // Example: ODD with maxHarmonicCount 4 gives orders 3, 5, 7, 9; EVEN gives 2, 4, 6, 8.
        if (harmonicMode == HarmonicParity.ODD) {
            for (int i = 0, order = 3; i < maxHarmonicCount; i++, order += 2) {
                harmonicOrders[i] = order;
            }
        } else {
            for (int i = 0, order = 2; i < maxHarmonicCount; i++, order += 2) {
                harmonicOrders[i] = order;
            }
        }
        harmonicWeights = new float[maxHarmonicCount];
        for (int i = 0; i < maxHarmonicCount; i++) {
            // Weights go 1, 0.4, 0.2, 0.1, ... by index, whatever the order value is.
            harmonicWeights[i] = harmonicWeight(i);
        }
        // Example: ODD with 8 entries ends at order 17, which is capped to 16, so harmonicSum's
        // recurrence stops at T16 and never reaches order 17.
        maxHarmonics = harmonicOrders[harmonicOrders.length - 1];
        if (maxHarmonics > maxHarmonicLimit) {
            maxHarmonics = maxHarmonicLimit;
        }
    }

    /**
     * Grows the float arrays only when a larger block arrives; arrays may be longer than frames,
     * so every loop is bounded by frames, not by array length.
     */
    private void ensureBuffers(int frames) {
        if (leftSamples == null || leftSamples.length < frames) {
            leftSamples = new float[frames];
            leftEnvelope = new float[frames];
        }
        if (channels == 2 && (rightSamples == null || rightSamples.length < frames)) {
            rightSamples = new float[frames];
            rightEnvelope = new float[frames];
        }
    }

    // ------------------------------------------------------------------
    // Primary public API
    // ------------------------------------------------------------------

    public byte[] processBytes(byte[] input) {
        // Null or empty input is returned as is. Otherwise the result is the shared scratch array,
        // which can be longer than input; only its first input.length bytes are valid, and the
        // next call overwrites them.
        if (input == null || input.length == 0) {
            return input;
        }
        byte[] output = ensureScratch(input.length);
        processBlock(input, 0, input.length, output, 0);
        return output;
    }

    public void processBlock(byte[] input, int inputOffset, int len, byte[] output, int outputOffset) {
        // Non-positive lengths do nothing; a length that splits a frame is rejected before any
        // state changes.
        if (len <= 0) return;
        if (len % frameSize != 0) {
            throw new IllegalArgumentException("len not frame-aligned");
        }

        int frames = len / frameSize;
        ensureBuffers(frames);

        // --- Deinterleave inputs to float (scaled by 1/32768) ---
        if (channels == 1) {
            for (int i = 0, offset = inputOffset; i < frames; i++, offset += 2) {
                // Reads signed little-endian 16-bit samples, low byte first, sign-extended by
                // subtracting 65536; 3.0517578e-05 is 1/32768, so bytes 0x00 0x80 give -32768 and
                // -1.0.
                int sample = (input[offset] & 0xFF) | ((input[offset + 1] & 0xFF) << 8);
                if (sample > 32767) sample -= 65536;
                leftSamples[i] = sample * 3.0517578e-05f;
            }
        } else {
            for (int i = 0, offset = inputOffset; i < frames; i++, offset += 4) {
                int leftSample = (input[offset] & 0xFF) | ((input[offset + 1] & 0xFF) << 8);
                if (leftSample > 32767) leftSample -= 65536;
                int rightSample = (input[offset + 2] & 0xFF) | ((input[offset + 3] & 0xFF) << 8);
                if (rightSample > 32767) rightSample -= 65536;
                leftSamples[i] = leftSample * 3.0517578e-05f;
                rightSamples[i] = rightSample * 3.0517578e-05f;
            }
        }

        // Loudness of the raw block, measured before any filtering, is the reference that the RMS
        // tracker below tries to restore.
        float inputRms = channels == 1 ? rms(leftSamples, frames)
                : stereoRms(leftSamples, rightSamples, frames);

        // --- Envelope detection (envelope = low-passed signal); the audio itself is high-passed ---
        if (channels == 1) {
            // Each sample feeds two independent filters: the 195 Hz low-pass output becomes the
            // envelope, and the 10 Hz high-pass output replaces the audio sample.
            for (int i = 0; i < frames; i++) {
                float s = leftSamples[i];
                leftEnvelope[i] = highpassL.process(s);
                leftSamples[i] = preLowpassL.process(s);   // <-- filtered audio
            }
        } else {
            for (int i = 0; i < frames; i++) {
                float l = leftSamples[i], r = rightSamples[i];
                leftEnvelope[i] = highpassL.process(l);
                rightEnvelope[i] = highpassR.process(r);
                leftSamples[i] = preLowpassL.process(l);   // <-- filtered audio
                rightSamples[i] = preLowpassR.process(r);  // <-- filtered audio
            }
        }

        float envelopeRms = channels == 1 ? rms(leftEnvelope, frames)
                : stereoRms(leftEnvelope, rightEnvelope, frames);
        // The 0.25 floor caps the envelope boost at 4. Example: envelope RMS 0.05 gives max(0.25,
        // 0.1) = 0.25 and a factor of 4; RMS 0.5 gives a factor of 1.
        float normFactor = 1f / Math.max(0.25f, envelopeRms * 2f);
        // Scales the harmonic signal before it is added; with the default unit gains it equals
        // harmonicAmount.
        float preNlLimit = harmonicAmount * inputGain * outputGain;

        // Timing starts after deinterleaving and filtering and covers harmonic generation, gain,
        // limiting and byte output.
        long procStartNs = System.nanoTime();
        float sumSq = 0f;
        float maxSample = 0f;

        // --- Harmonic generation + crossover + clipper ---
        if (channels == 1) {
            for (int i = 0; i < frames; i++) {
                // Clamping keeps each Chebyshev term within [-1, 1], since every T_k maps [-1, 1]
                // into itself.
                float normalized = clamp(leftEnvelope[i] * normFactor, -1f, 1f);
                float replaced = harmonicSum(normalized, harmonicOrders, harmonicWeights, harmonicCount, maxHarmonics);
                // Harmonics are band-limited by a 10 Hz high-pass and then a 195 Hz low-pass
                // before mixing.
                float bandpassed = bandpassL.process(replaced);
                float mixed = lowpassL.process(bandpassed);
                mixed = mixed * preNlLimit + leftSamples[i];

                // crossover: remove the band, then add it back scaled by harmonicGain
                float band = crossoverL.bandDifference(mixed);  // remove band
                // Net effect is mixed + (harmonicGain - 1) * band, so the default gain of 1 leaves
                // the signal unchanged.
                mixed = mixed - band;
                mixed = mixed + harmonicGain * band;  // apply scaled band

                // The part below 195 Hz passes fully and the rest is scaled by smoothAlpha.
                // Example: mixed 1.0, filtered 0.6 and smoothAlpha 0.708 give 0.6 + 0.708 * 0.4 =
                // 0.883.
                float filtered = clipperL.process(mixed);
                mixed = filtered + smoothAlpha * (mixed - filtered);
                // DC is removed from the mixed signal before it is measured for energy and peak.
                mixed = gainSmootherL.smooth(mixed);

                leftSamples[i] = mixed;
                // Block energy and peak feed the RMS tracker and the peak guard after the loop.
                sumSq += mixed * mixed;
                float absSample = Math.abs(mixed);
                if (absSample > maxSample) maxSample = absSample;
            }
        } else {
            for (int i = 0; i < frames; i++) {
                float leftNormalized = clamp(leftEnvelope[i] * normFactor, -1f, 1f);
                float rightNormalized = clamp(rightEnvelope[i] * normFactor, -1f, 1f);
                float leftReplaced = harmonicSum(leftNormalized, harmonicOrders, harmonicWeights, harmonicCount, maxHarmonics);
                float rightReplaced = harmonicSum(rightNormalized, harmonicOrders, harmonicWeights, harmonicCount, maxHarmonics);

                leftReplaced = bandpassL.process(leftReplaced);
                leftReplaced = lowpassL.process(leftReplaced);
                // lowpassR and bandpassR were set up as 10 Hz high-pass and 195 Hz low-pass, so
                // this order matches the left channel's response order.
                rightReplaced = lowpassR.process(rightReplaced);
                rightReplaced = bandpassR.process(rightReplaced);

                leftReplaced = leftReplaced * preNlLimit + leftSamples[i];
                rightReplaced = rightReplaced * preNlLimit + rightSamples[i];

                float leftBand = crossoverL.bandDifference(leftReplaced);
                float rightBand = crossoverR.bandDifference(rightReplaced);
                // Same net effect as in mono: the band changes by (harmonicGain - 1) times itself.
                leftReplaced = leftReplaced - leftBand + harmonicGain * leftBand;
                rightReplaced = rightReplaced - rightBand + harmonicGain * rightBand;

                float leftFiltered = clipperL.process(leftReplaced);
                float rightFiltered = clipperR.process(rightReplaced);
                leftReplaced = leftFiltered + smoothAlpha * (leftReplaced - leftFiltered);
                rightReplaced = rightFiltered + smoothAlpha * (rightReplaced - rightFiltered);

                leftReplaced = gainSmootherL.smooth(leftReplaced);
                rightReplaced = gainSmootherR.smooth(rightReplaced);

                leftSamples[i] = leftReplaced;
                rightSamples[i] = rightReplaced;

                // Energy uses the average magnitude of both channels, as stereoRms does, so the
                // RMS ratio compares like with like; the peak uses the larger channel.
                float midSample = (Math.abs(leftReplaced) + Math.abs(rightReplaced)) * 0.5f;
                sumSq += midSample * midSample;
                float maxChannel = Math.max(Math.abs(leftReplaced), Math.abs(rightReplaced));
                if (maxChannel > maxSample) maxSample = maxChannel;
            }
        }

        // --- RMS target tracking gain (this block uses the previous gain) ---
        float newRms = (float) Math.sqrt(sumSq / Math.max(1, frames));
        // The ratio is held in [0.8, 1.25], and the 1e-9 floor avoids dividing by zero. On a
        // silent block inputRms is 0, so the target clamps to 0.8.
        float targetGain = clamp(inputRms / Math.max(newRms, 1e-9f), 0.8f, 1.25f);
        float previousGain = smoothedGain;
        // Gain moves 2% of the way to its target each block, but this block is scaled by the value
        // from before the update, so changes take effect one block late.
        smoothedGain = smoothGain(smoothedGain, targetGain);
        float gainedPeak = maxSample * previousGain;
        // Peak guard: if the gained peak would exceed 0.95, the gain is cut so the peak lands at
        // 0.95. Example: maxSample 1.2 and previousGain 1.0 give 0.95 / 1.2 = 0.792.
        float limGain = previousGain * (gainedPeak > 0.95f ? (0.95f / gainedPeak) : 1f);

        if (channels == 1) {
            for (int i = 0; i < frames; i++) {
                leftSamples[i] *= limGain;
            }
            // The limiter then works per sample toward its roughly 0.75 threshold with 0.2 ms
            // attack and 50 ms release.
            limiter.applyLimit(leftSamples, frames);
            int outPosition = outputOffset;
            for (int i = 0; i < frames; i++) {
                // toPcm16 clamps and scales to 16 bits; the value is then written little-endian,
                // and the masks keep the low byte of the sign-extended int.
                int outputValue = toPcm16(leftSamples[i]);
                output[outPosition] = (byte) (outputValue & 0xFF);
                output[outPosition + 1] = (byte) ((outputValue >>> 8) & 0xFF);
                outPosition += 2;
            }
        } else {
            for (int i = 0; i < frames; i++) {
                leftSamples[i] *= limGain;
                rightSamples[i] *= limGain;
            }
            // One shared gain for both channels, driven by the louder channel, keeps the stereo
            // balance from shifting.
            limiter.applyLimitStereo(leftSamples, rightSamples, frames);
            int outPosition = outputOffset;
            for (int i = 0; i < frames; i++) {
                int leftOut = toPcm16(leftSamples[i]);
                int rightOut = toPcm16(rightSamples[i]);
                output[outPosition] = (byte) (leftOut & 0xFF);
                output[outPosition + 1] = (byte) ((leftOut >>> 8) & 0xFF);
                output[outPosition + 2] = (byte) (rightOut & 0xFF);
                output[outPosition + 3] = (byte) ((rightOut >>> 8) & 0xFF);
                outPosition += 4;
            }
        }

        // --- Adaptive CPU-load governor ---
        double procTime = (System.nanoTime() - procStartNs) * 1e-9;
        double blockBudget = frames / (double) sampleRate;
        if (adaptive) {
            if (procTime > blockBudget * overloadRatio) {
                overloadBlocks++;
                // After six overloaded blocks, the count drops by two (not below 6) and the amount
                // is multiplied by 0.9 (not below 0.6). Example: count 12 and amount 1.0 become 10
                // and 0.9.
                if (overloadBlocks >= 6) {
                    // reduce harmonic count by 2, not below the minimum
                    if (harmonicCount > HarmonicReplacer.minHarmonics) {
                        harmonicCount = Math.max(HarmonicReplacer.minHarmonics, harmonicCount - 2);
                    }
                    // reduce amount slightly
                    if (harmonicAmount > 0.6f) {
                        harmonicAmount = Math.max(0.6f, harmonicAmount * 0.9f);
                    }
                    overloadBlocks = 0;
                    calmBlocks = 0;
                }
            } else {
                calmBlocks++;
                // After 32 calm blocks, the count rises by one and the amount by 5% plus 0.01,
                // each up to its ceiling. Example: amount 0.6 becomes 0.64.
                if (calmBlocks >= 32) {
                    // try to increase harmonic count gradually up to max
                    if (harmonicCount < maxHarmonicCount) harmonicCount++;
                    // increase amount slightly up to maxAmount
                    if (harmonicAmount < maxHarmonicAmount) {
                        harmonicAmount = Math.min(maxHarmonicAmount, harmonicAmount * 1.05f + 0.01f);
                    }
                    calmBlocks = 0;
                    overloadBlocks = 0;
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // Runtime configuration setters
    // ------------------------------------------------------------------

    public void setMixAmount(float db) {
        // Sets the clipper blend from decibels; 0 dB gives 1, which passes the signal unchanged.
        // Example: -6 dB gives about 0.501.
        smoothAlpha = dbToGain(db);
    }

    /**
     * The current harmonicCount is kept, so only the first harmonicCount of the rebuilt orders are
     * summed.
     */
    public void setHarmonicMode(HarmonicParity parity) {
        // Rebuilds the tables with the governor's ceiling, maxHarmonicCount.
        harmonicMode = parity;
        updateHarmonicTable();
    }

    public void setHarmonicAmount(float amount) {
        // Sets both the current amount and the governor's ceiling, so the governor can lower the
        // amount but only return it to this value.
        harmonicAmount = clamp(amount, 0f, 1f);
        maxHarmonicAmount = harmonicAmount;
    }

    public void setOutputGain(float db) {
        // outputGain enters processBlock only through preNlLimit, so it scales the added harmonics
        // and leaves the high-passed audio as is.
        outputGain = dbToGain(db);
    }

    public void setHarmonicCount(int count) {
        // The count is clamped to [1, 16], becomes the governor's ceiling, and sets the new table
        // length.
        harmonicCount = clampHarmonics(count);
        maxHarmonicCount = harmonicCount;
        updateHarmonicTable();
    }

    public void setCrossover(float lowHz, float highHz) {
        // Invalid edges are ignored silently; CrossoverFilter.configure further keeps the low edge
        // at least 5 Hz and at least 1 Hz below the high edge. Reconfiguring clears the crossover
        // filters' state.
        if (lowHz <= 0f || highHz <= 0f || highHz <= lowHz) return;
        crossoverL.configure(sampleRate, lowHz, highHz);
        if (crossoverR != null) crossoverR.configure(sampleRate, lowHz, highHz);
    }

    public void setHarmonicGain(float db) {
        // Example: 6 dB gives about 1.995, which roughly doubles the crossover band.
        harmonicGain = dbToGain(db);
    }

    public void setAdaptive(boolean enable) {
        // Disabling freezes harmonicCount and harmonicAmount at their current values and stops the
        // governor's counters.
        adaptive = enable;
    }

    // ------------------------------------------------------------------
    // Ring-buffer worker interface
    // ------------------------------------------------------------------

    public int availableOutput() {
        // Copies the reference first, so a concurrent stop cannot null it between the check and
        // the call; returns 0 when stopped.
        RingBuffer ring = rightRing;
        return ring != null ? ring.available() : 0;
    }

    public int readOutput(byte[] buffer, int offset, int length) {
        // Returns 0 instead of blocking when stopped or empty; a partial read returns fewer bytes
        // than requested.
        if (!running || buffer == null || length <= 0) return 0;
        return rightRing.read(buffer, offset, length);
    }

    /**
     * start, startAuto and stop are synchronized, and a start while running is ignored, so an
     * instance runs at most one worker.
     */
    public synchronized void start(int audioFramesPerBurst, int capBytesL, int capBytesR) {
        if (running) return;
        if (audioFramesPerBurst <= 0) throw new IllegalArgumentException("blockFrames<=0");

        // Example: 192 frames per burst stays 192, while 200 becomes 256.
        blockFrames = roundUp(audioFramesPerBurst, 64);
        int targetBlockBytes = blockFrames * frameSize;
        // capBytesL sizes leftRing (input) and capBytesR sizes rightRing (output). Each ring holds
        // at least four blocks and is rounded up to a power of two, as RingBuffer requires.
        // Example: 512 stereo frames make 2048-byte blocks and an 8192-byte minimum, so a
        // 131072-byte cap is kept.
        int minOutBytes = Math.max(capBytesL, targetBlockBytes * 4);
        int minIpBytes = Math.max(capBytesR, targetBlockBytes * 4);

        leftRing = new RingBuffer(nextPowerOfTwo(minOutBytes));
        rightRing = new RingBuffer(nextPowerOfTwo(minIpBytes));

        // the worker processes up to four blocks at once
        inputBuffer = new byte[targetBlockBytes * 4];
        outputBuffer = new byte[targetBlockBytes * 4];

        // Rings and buffers are assigned before running is set and the thread is started, so the
        // worker sees them initialized.
        worker = new DspWorker();
        running = true;
        worker.start();
    }

    public synchronized void startAuto() {
        int blkFrames = blockFramesFor(sampleRate);   // 448, 512, 960, 1024, etc.
        // Uses whichever is larger, 128 KiB or 24 blocks. Example: 512 stereo frames give 49152
        // bytes, so 131072 is used.
        int targetCap = nextPowerOfTwo(Math.max(blkFrames * frameSize * 24, 128 * 1024)); // 24 blocks worth
        start(blkFrames, targetCap, targetCap);
    }

    public synchronized void stop() {
        // Clearing running first makes the worker loop and the ring accessors return early; the
        // join waits at most 500 ms, and the references are dropped either way.
        running = false;
        if (worker != null) {
            worker.interrupt();
            try {
                worker.join(500);
            } catch (InterruptedException ignored) {
            }
        }
        worker = null;
        leftRing = null;
        rightRing = null;
        inputBuffer = null;
        outputBuffer = null;
    }

    public int writeInput(byte[] buffer, int offset, int length) {
        // Frame alignment is enforced so the worker never sees a split frame; returns the bytes
        // accepted, which is fewer than length when the input ring is nearly full.
        if (!running || buffer == null || length <= 0) return 0;
        if (length % frameSize != 0) {
            throw new IllegalArgumentException("len not frame-aligned");
        }
        return leftRing.write(buffer, offset, length);
    }

    // ------------------------------------------------------------------
    // Inner DSP worker
    // ------------------------------------------------------------------

    public final class DspWorker extends Thread {
        /**
         * The thread runs until running is cleared or the thread is interrupted.
         */
        public DspWorker() {
            super("HarmonicReplacer-DSP");
        }

        @Override
        public void run() {
            // Audio priority on Android makes it less likely that the worker is descheduled
            // mid-block.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            final int fsize = frameSize;
            // Reads are whole multiples of 64 frames between minFrames and maxFrames. Example:
            // blockFrames 512 in stereo gives minBytes 2048 and maxOut 8192.
            final int floorTo64Frames = floorTo64(blockFrames);
            final int minFrames = Math.max(floorTo64Frames, 256);
            final int maxFrames = Math.max(blockFrames * 4, blockFrames);
            final int minBytes = minFrames * fsize;
            final int maxOut = maxFrames * fsize;
            while (running && !Thread.currentThread().isInterrupted()) {
                int available = leftRing.available();
                if (available < minBytes) {
                    try {
                        // Polls every 0.3 ms rather than waiting on a signal; an interrupt ends
                        // the loop.
                        Thread.sleep(0, 300_000);
                    } catch (InterruptedException interruptedException) {
                        break;
                    }
                    continue;
                }
                // Example: 5000 available stereo bytes give 1250 frames, floored to 1216, so 4864
                // bytes are read.
                int frames = Math.min(available, maxOut) / fsize;
                frames = HarmonicReplacer.floorTo64(frames);
                if (frames < minFrames) {
                    try {
                        Thread.sleep(0, 200_000);
                    } catch (InterruptedException interruptedException) {
                        break;
                    }
                    continue;
                }
                int n = frames * fsize;
                int read = leftRing.read(inputBuffer, 0, n);
                if (read <= 0) {
                    try {
                        Thread.sleep(0, 200_000);
                    } catch (InterruptedException interruptedException) {
                        break;
                    }
                    continue;
                }
                // processBlock runs on this thread and updates the instance's filter and governor
                // state, so the worker's data forms one continuous signal.
                HarmonicReplacer.this.processBlock(inputBuffer, 0, read, outputBuffer, 0);
                int wrotePosition = 0;
                // Retries until the whole processed chunk fits into the output ring; if no reader
                // drains it, the worker waits here while input accumulates.
                while (wrotePosition < read && running) {
                    int wrote = rightRing.write(outputBuffer, wrotePosition, read - wrotePosition);
                    if (wrote <= 0) {
                        try {
                            Thread.sleep(0, 200_000);
                        } catch (InterruptedException interruptedException) {
                            // An interrupt during a full output ring ends the thread, and the rest
                            // of this chunk is not written.
                            return;
                        }
                        continue;
                    }
                    wrotePosition += wrote;
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // Ring buffer helper (power-of-two masked)
    // ------------------------------------------------------------------

    public static final class RingBuffer {
        /**
         * Byte queue for one writer and one reader: write moves only writeIndex and read moves
         * only readIndex, and each index is published after its bytes are copied.
         */
        private final byte[] buffer;
        private final int mask;
        private volatile int writeIndex = 0;
        private volatile int readIndex = 0;

        public RingBuffer(int capacityPow2) {
            // Capacity must be a power of two so that masking with capacity - 1 wraps the indices.
            if (Integer.bitCount(capacityPow2) != 1) {
                throw new IllegalArgumentException("capacity not pow2");
            }
            buffer = new byte[capacityPow2];
            mask = capacityPow2 - 1;
        }

        public int capacity() {
            return buffer.length;
        }

        public int available() {
            // Example: capacity 8, write index 2 and read index 6 give (2 - 6) & 7 = 4 bytes
            // available.
            int w = writeIndex, r = readIndex;
            return (w - r) & mask;
        }

        public int free() {
            // One slot always stays empty, so equal indices mean empty rather than full; usable
            // capacity is capacity - 1.
            return capacity() - 1 - available();
        }

        public int write(byte[] src, int off, int len) {
            // Writes as much as fits and returns that count, possibly zero, so callers must handle
            // short writes.
            int toWrite = Math.min(len, free());
            if (toWrite <= 0) return 0;
            int w = writeIndex;
            int endIndex = (w + toWrite) & mask;
            int srcOffset = off;
            while (w != endIndex) {
                buffer[w] = src[srcOffset++];
                w = (w + 1) & mask;
            }
            // Publishing the index after the copy keeps the reader from seeing bytes that are not
            // yet written.
            writeIndex = w;
            return toWrite;
        }

        public int read(byte[] dst, int off, int len) {
            int toRead = Math.min(len, available());
            if (toRead <= 0) return 0;
            int r = readIndex;
            int endIndex = (r + toRead) & mask;
            int dstOffset = off;
            while (r != endIndex) {
                dst[dstOffset++] = buffer[r];
                r = (r + 1) & mask;
            }
            // Advancing readIndex only after the copy keeps the writer from reusing slots that are
            // still being read.
            readIndex = r;
            return toRead;
        }
    }

    // ------------------------------------------------------------------
    // Static helper methods
    // ------------------------------------------------------------------

    /**
     * Weight of the harmonic at the given index: 1 for the first, then 0.4 halving each step.
     */
    private static float harmonicWeight(int index) {
        // Example: index 3 gives 0.4 * 0.25 = 0.1.
        if (index == 0) return 1.0f;
        return 0.4f * (float) Math.pow(0.5, index - 1);
    }

    private static int clampHarmonics(int count) {
        // Example: 0 becomes 1, and 20 becomes 16.
        return Math.max(1, Math.min(maxHarmonicLimit, count));
    }

    private static float dbToGain(float db) {
        // Example: -3 dB gives about 0.708, and 0 dB gives 1.
        return (float) Math.pow(10.0, db / 20.0);
    }

    private static float unitGain() {
        return 1f;
    }

    private static float clamp(float v, float lo, float hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    private static int roundUp(int x, int mult) {
        // Integer ceiling to a multiple. Example: roundUp(441, 64) = 448.
        return ((x + mult - 1) / mult) * mult;
    }

    private static int floorTo64(int frames) {
        // Example: 1250 becomes 1216.
        return (frames / 64) * 64;
    }

    /**
     * Block-size policy: about 10 ms rounded up to 64 frames, fixed sizes for
     * common rates, never below 128 frames.
     */
    private static int blockFramesFor(int sampleRate) {
        // The default is sampleRate / 100 rounded up to 64 frames, and common rates are then
        // overridden. Example: 32000 Hz gives 320 frames, and 8000 Hz gives 80, which rounds up to
        // 128.
        int blk = roundUp(Math.round(sampleRate / 100f), 64);
        if (sampleRate == 44100) blk = 448;
        else if (sampleRate == 48000) blk = 512;
        else if (sampleRate == 88200) blk = 1024;
        else if (sampleRate == 96000) blk = 960;
        else if (sampleRate == 22050 || sampleRate == 24000) blk = 256;
        return Math.max(128, blk);
    }

    private static int nextPowerOfTwo(int x) {
        // Smallest power of two that is at least x. Example: 49152 gives 65536.
        if (x <= 1) return 1;
        int p = 1;
        while (p < x) p <<= 1;
        return p;
    }

    private static int toPcm16(float x) {
        // Scaling by 32767 makes the result symmetric: -1.0 gives -32767 and 1.0 gives 32767.
        double f = clamp(x, -1f, 1f) * 32767.0;
        int r = (int) Math.round(f);
        if (r < -32768) r = -32768;
        if (r > 32767) r = 32767;
        return r;
    }

    private static float harmonicSum(float x, int[] orders, float[] weights, int count, int maxOrder) {
        // Evaluates Chebyshev polynomials by recurrence and adds weights[i] * T_orders[i](x) for
        // the first count entries. It relies on orders being ascending, never reaches orders above
        // maxOrder, and scales the result by 0.8.
        if (count <= 0) return 0f;
        float sum = 0f;
        int idx = 0;

        // Handle optional DC term (order 0)
        if (idx < count && orders[idx] == 0) {
            sum += weights[idx] * 1f; // T0
            idx++;
            if (idx >= count) return 0.8f * sum;
        }

        // Handle optional T1 term (order 1)
        if (idx < count && orders[idx] == 1) {
            sum += weights[idx] * x; // T1(x) = x
            idx++;
            if (idx >= count) return 0.8f * sum;
        }

        // Build higher orders >= 2 via recurrence
        float tPrev2 = 1f; // T0
        float tPrev1 = x;  // T1
        int k = 2;

        // Example: x 0.5 with EVEN orders 2 and 4 and count 2 gives T2 = -0.5, T3 = -1 and T4 =
        // -0.5, so sum = -0.5 + 0.4 * -0.5 = -0.7 and the result is -0.56.
        while (k <= maxOrder) {
            // T_k(x) = 2x T_{k-1}(x) - T_{k-2}(x)
            float tk = 2f * x * tPrev1 - tPrev2;

            // Accumulate for any target orders == k
            while (idx < count && orders[idx] == k) {
                sum += weights[idx] * tk;
                idx++;
            }
            // Stops once the first count orders are consumed, so fewer harmonics cost fewer
            // iterations.
            if (idx >= count) break; // early exit if no more wanted orders

            // Advance recurrence state
            tPrev2 = tPrev1;
            tPrev1 = tk;
            k++;
        }

        return 0.8f * sum;
    }

    // ------------------------------------------------------------------
    // Numerical utilities (static)
    // ------------------------------------------------------------------

    private static float rms(float[] samples, int n) {
        // Accumulates in double to limit rounding over long blocks; n of 0 returns 0.
        double sum = 0;
        for (int i = 0; i < n; i++) {
            sum += samples[i] * samples[i];
        }
        return (float) Math.sqrt(sum / Math.max(1, n));
    }

    private static float smoothGain(float current, float target) {
        // One-pole step covering 2% of the remaining gap per call.
        return current + 0.02f * (target - current);
    }

    private static float stereoRms(float[] left, float[] right, int n) {
        double sum = 0;
        for (int i = 0; i < n; i++) {
            // Averages the two channels' magnitudes before squaring, so in-phase and
            // opposite-phase stereo measure alike.
            float mono = 0.5f * (Math.abs(left[i]) + Math.abs(right[i]));
            sum += mono * mono;
        }
        return (float) Math.sqrt(sum / Math.max(1, n));
    }

    private byte[] ensureScratch(int requiredBytes) {
        // Grows only, so the returned array may be longer than requested.
        if (scratchBuffer == null || scratchBuffer.length < requiredBytes)
            scratchBuffer = new byte[requiredBytes];
        return scratchBuffer;
    }

    // ==================================================================
    // Inner helper classes
    // ==================================================================

    public static final class BiquadFilter {
        /**
         * Coefficients are normalized by a0, and z1 and z2 are the state of a transposed
         * direct-form II section.
         */
        private float b0, b1, b2, a1, a2;
        private float z1, z2;
        /**
         * Values closer to zero than 1e-20 are flushed to 0, so decaying state never becomes
         * subnormal, which slows float arithmetic.
         */
        private static final float denormalLimit = 1e-20f;

        private static float flushDenormal(float v) {
            return (v < denormalLimit && v > -denormalLimit) ? 0f : v;
        }

        private void setCoefficients(float b0New, float b1New, float b2New,
                                     float a0, float a1New, float a2New) {
            // Dividing by a0 makes a0 implicitly 1, and clearing the state restarts the filter
            // from silence after any reconfiguration.
            float inverseA0 = 1f / a0;
            b0 = b0New * inverseA0;
            b1 = b1New * inverseA0;
            b2 = b2New * inverseA0;
            a1 = a1New * inverseA0;
            a2 = a2New * inverseA0;
            z1 = z2 = 0f;
        }

        public float process(float x) {
            // The output is b0 * x plus stored state; the two state variables are then updated
            // from this input and output.
            float y = b0 * x + z1;
            float z1New = b1 * x - a1 * y + z2;
            float z2New = b2 * x - a2 * y;
            z1 = flushDenormal(z1New);
            z2 = flushDenormal(z2New);
            return flushDenormal(y);
        }

        public void setLowpass(float sr, float fc) {
            // Biquad low-pass with Q of 1/sqrt(2). Example: fc 195 at 48000 Hz gives omega of
            // about 0.0255.
            float omega = (float) (2.0 * Math.PI * fc / sr);
            float sn = (float) Math.sin(omega), cs = (float) Math.cos(omega);
            float alpha = sn / (2f * inverseSqrt2);
            float b0n = (1f - cs) * 0.5f, b1n = 1f - cs, b2n = b0n;
            float a0 = 1f + alpha, a1n = -2f * cs, a2n = 1f - alpha;
            setCoefficients(b0n, b1n, b2n, a0, a1n, a2n);
        }

        public void setHighpass(float sr) {
            // The cutoff is fixed at 10 Hz, and the Q is the same as the low-pass's.
            final float fc = 10.0f;
            float omega = (float) (2.0 * Math.PI * fc / sr);
            float sn = (float) Math.sin(omega), cs = (float) Math.cos(omega);
            float alpha = sn / (2f * inverseSqrt2);
            float b0n = (1f + cs) * 0.5f, b1n = -(1f + cs), b2n = b0n;
            float a0 = 1f + alpha, a1n = -2f * cs, a2n = 1f - alpha;
            setCoefficients(b0n, b1n, b2n, a0, a1n, a2n);
        }
    }

    public static final class Limiter {
        /**
         * envelope and gain persist across calls, so limiting is continuous between blocks.
         */
        private float attackCoeff, releaseCoeff, threshold, envelope, gain;

        private static float timeCoefficient(int sampleRate, float timeSeconds) {
            // Per-sample coefficient exp(-1 / (t * sampleRate)), with t at least one sample long.
            // Example at 48000 Hz: 0.2 ms gives exp(-1/9.6), about 0.901, and 50 ms gives
            // exp(-1/2400), about 0.9996.
            return (float) Math.exp(-1.0 / (Math.max(timeSeconds, 1.0f / sampleRate) * (float) sampleRate));
        }

        public void configure(int sampleRate) {
            attackCoeff = timeCoefficient(sampleRate, 0.0002f);
            releaseCoeff = timeCoefficient(sampleRate, 0.05f);
            threshold = pow10Eighth;
            envelope = 0f;
            gain = 1f;
        }

        public void applyLimit(float[] buf, int n) {
            for (int i = 0; i < n; i++) {
                float absx = Math.abs(buf[i]);
                // The envelope follows rises with the fast attack coefficient and falls with the
                // slow release one.
                float coeff = absx > envelope ? attackCoeff : releaseCoeff;
                envelope = (envelope - absx) * coeff + absx;
                // Target gain brings the envelope to the threshold and never exceeds 1; the gain
                // drops quickly and recovers slowly. Example: an envelope of 1.0 gives a target of
                // about 0.75.
                float targetGain = Math.min(1f, threshold / Math.max(envelope, 1e-9f));
                float a = targetGain < gain ? attackCoeff : releaseCoeff;
                gain = (gain - targetGain) * a + targetGain;
                buf[i] *= gain;
            }
        }

        public void applyLimitStereo(float[] l, float[] r, int n) {
            for (int i = 0; i < n; i++) {
                // The envelope follows the louder channel, so a single gain applies to both.
                float absx = Math.max(Math.abs(l[i]), Math.abs(r[i]));
                float coeff = absx > envelope ? attackCoeff : releaseCoeff;
                envelope = (envelope - absx) * coeff + absx;
                float mGain = Math.min(1f, threshold / Math.max(envelope, 1e-9f));
                float a = mGain < gain ? attackCoeff : releaseCoeff;
                gain = (gain - mGain) * a + mGain;
                l[i] *= gain;
                r[i] *= gain;
            }
        }
    }

    public static final class Smoother {
        private final float coeff;
        private float prevIn = 0f;
        private float prevOut = 0f;

        public Smoother(float coeff) {
            this.coeff = coeff;
        }

        public float smooth(float x) {
            // Computes y[n] = x[n] - x[n-1] + coeff * y[n-1], a first-order DC-blocking high-pass
            // whose state persists across calls.
            float y = x - prevIn + coeff * prevOut;
            prevIn = x;
            prevOut = y;
            return y;
        }
    }

    public static final class CrossoverFilter {
        private float lowCutoff;
        private float highCutoff;
        private final BiquadFilter lowBandFilter = new BiquadFilter();
        private final BiquadFilter highBandFilter = new BiquadFilter();

        public CrossoverFilter(int sampleRate, float lowCutoffHz, float highCutoffHz) {
            configure(sampleRate, lowCutoffHz, highCutoffHz);
        }

        public void configure(int sampleRate, float lowCutoffHz, float highCutoffHz) {
            // Example: 100 and 125 stay 100 and 125, while 3 and 4 become 5 and 6, since low is
            // raised to 5 and high to low + 1.
            lowCutoff = Math.max(5f, Math.min(lowCutoffHz, highCutoffHz - 1f));
            highCutoff = Math.max(lowCutoff + 1f, highCutoffHz);
            // lowBandFilter cuts at the higher edge and highBandFilter at the lower edge, so the
            // difference in bandDifference is roughly the band between the two edges.
            lowBandFilter.setLowpass(sampleRate, highCutoff);
            highBandFilter.setLowpass(sampleRate, lowCutoff);
        }

        public float bandDifference(float x) {
            // Both filters keep state, so this must be called exactly once per sample, in order.
            return lowBandFilter.process(x) - highBandFilter.process(x);
        }

        public float getLowCutoff() {
            return lowCutoff;
        }

        public float getHighCutoff() {
            return highCutoff;
        }
    }
}
