/*
 * Shapes the frequency response of 16-bit little-endian interleaved stereo PCM in place. Each
 * channel runs through a fixed chain of biquads (high-pass, a level-dependent low-shelf trim,
 * three peakings and a high shelf), then any added EQ bands, then a peak limiter and a soft clip.
 * Setters clamp their inputs and redesign the affected coefficients at once. Filter memory, the
 * limiter envelope and the level smoother persist across processPcm calls, so one instance should
 * serve one continuous stream at the sample rate given to the constructor. Audio is handled in
 * 192-frame blocks: the block level is measured first, and the trim shelf may be redesigned,
 * before its frames are filtered.
 */
package com.lab.salamandermusic.salamanderx.player.processor.iir;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class SpeakerFrShaper {

    private static final String TAG_UNUSED = "SpeakerFRShaper";
    /**
     * Clamped to 8000..192000 Hz in the constructor; every coefficient design and smoothing time
     * depends on it.
     */
    private final int sampleRate;

    // ===== CONTROLES (podem ser ajustados via set*) =====
    private float bassFreq = 60f;      // HPF do grave
    /**
     * Corner of the low-shelf trim stage (lowAtMid), not of a peaking stage.
     */
    private float midFreq = 180f;      // frequência do low-shelf de trim
    private float upperFreq = 350f;      // peaking médio-grave
    private float upperMidFreqAfterLowMid = 1200f; // peaking médio-agudo
    private float presenceFreq = 3200f;  // peaking de presença
    private float trebleFreq = 8500f;  // high shelf treble
    /**
     * Static part of the trim shelf gain; the dynamic boost is added on top of it per block.
     */
    private float trimAtLowMidFreq = 2f;   // ganho do trim (dB) em midFreq
    private float midGain = 1.5f;   // peaking médio-grave (+1.5 dB)
    private float upperGain = -2.0f;  // peaking médio-agudo (−2.0 dB)
    private float presenceGain = -1.2f;   // peaking presença (−1.2 dB)
    private float trebleGain = -.5f;
    private float bassQ = 0.707f;
    private float midQ = 0.80f;
    private float upperQ = 1.00f;
    private float presenceQ = 0.80f;
    private float trebleQ = 0.60f;

    // realce dinâmico do trim (opcional)
    private boolean dynPadAmt = false;
    /**
     * Scales the boost toward 3.5 dB; clamped to 0..1 by setDynPad.
     */
    private float dynPadAmount = 0.00f;
    /**
     * Smoothed block level at or above which no boost is applied.
     */
    private float dynPadRefRms = 0.12f;
    /**
     * Level span below dynPadRefRms over which the boost ramps from none to full.
     */
    private float dynPadSoft = 0.10f;

    // ===== ESTADOS DINÂMICOS =====
    private float limEnv = 0f, limGain = 1f;
    /**
     * Trim gain the shelf was last designed with; compared per block to skip needless redesigns.
     */
    private float trimDbDyn = Float.NaN;


    /**
     * Applied in list order after the fixed chain; an index is just the list position.
     */
    private final List<EqBand> eqBands = new ArrayList<>();
    private static final float LIM_REL_MS = 100f;
    private static final float DYN_PAD_ATK_MS = 200f;

    // limitador
    private static final float LIM_ATK_MS = 1.0f;
    /**
     * Limiter threshold and ceiling: gain is reduced once the envelope exceeds it.
     */
    private static final float LIM_MAX_GAIN = 0.98f;

    // ===== FILTROS FIXOS (L/R) =====
    private final BiquadStage
            bassL = new BiquadStage(), bassR = new BiquadStage(),
            lowAtMidL = new BiquadStage(), lowAtMidR = new BiquadStage(),
            upperL = new BiquadStage(), upperR = new BiquadStage(),
            upperMidL = new BiquadStage(), upperMidR = new BiquadStage(),
            presenceL = new BiquadStage(), presenceR = new BiquadStage(),
            trebleL = new BiquadStage(), trebleR= new BiquadStage();
    /**
     * Smoothed block RMS driving the dynamic trim; starts at 0, so the first blocks read as quiet.
     */
    private float smLevel = 0f;


    public SpeakerFrShaper(int sampleRate) {
        this.sampleRate = Math.max(8_000, Math.min(192_000, sampleRate));
        // The 200 ms time is divided by 192 because smLevel is updated once per 192-frame block,
        // not once per sample.
        this.aAtkBlock = smoothingCoef(DYN_PAD_ATK_MS / 192f, this.sampleRate);
        this.limEnvAtkCoef = smoothingCoef(LIM_ATK_MS, this.sampleRate);
        this.limEnvRelCoef = smoothingCoef(LIM_REL_MS, this.sampleRate);

        // coeficientes iniciais
        designFixedFilters();

        // aplicar trim inicial
        updateLowMidCutCoefficients(trimAtLowMidFreq);
        // Keeps the first block from redesigning the shelf just because trimDbDyn started as NaN.
        this.trimDbDyn = trimAtLowMidFreq; // sincroniza
    }

    /* ================= CORE ================= */

    public byte[] processPcm(byte[] pcm16Stereo) {
        try {
            // An odd trailing byte is never read or written; the ShortBuffer only covers whole
            // shorts.
            final int samples = pcm16Stereo.length / 2;
            short[] interleaved = new short[samples];
            ByteBuffer.wrap(pcm16Stereo).order(ByteOrder.LITTLE_ENDIAN)
                    .asShortBuffer().get(interleaved);

            // With an odd sample count, the last lone sample is left as it was.
            final int frames = samples / 2;
            int i = 0;

            // blocos de 192 frames: o trim dinâmico é atualizado uma vez por bloco
            final int BLOCK = 192;

            while (i < frames) {
                final int nFrames = Math.min(BLOCK, frames - i);

                // --- sidechain ---
                float sumSq = 0f;
                for (int n = 0; n < nFrames; n++) {
                    int idx = (i + n) * 2;
                    float l = interleaved[idx]   / 32768f;
                    float r = interleaved[idx+1] / 32768f;
                    // The sidechain averages the absolute values of both channels, so a
                    // hard-panned signal still registers.
                    float mono = 0.5f * (Math.abs(l) + Math.abs(r));
                    sumSq += mono * mono;
                }
                // With 192 frames of constant magnitude 0.1, sumSq is 1.92 and rms is 0.1.
                float rms = (float)Math.sqrt(sumSq / Math.max(1, nFrames));
                smLevel = Smoothing.OnePole.smooth(rms, smLevel, aAtkBlock, smLevel);

                // curva suave: mais realce quanto mais baixo o nível
                final float x = clamp((dynPadRefRms - smLevel) / dynPadSoft, 0f, 1f);
                // Smoothstep 3x²−2x³: x = 0.5 gives shape 0.5, with zero slope at both ends to
                // avoid a step in boost.
                final float shape = (3f - x*2f) * (x*x);
                float dynPadNow = 0f;
                if (dynPadAmt) {
                    // Boost pulls the trim toward 3.5 dB: trim 2, amount 0.5 and shape 0.5 give
                    // (1.5)(0.5)(0.5) = 0.375 dB.
                    dynPadNow = (3.5f - trimAtLowMidFreq) * dynPadAmount * shape;
                }
                // Uses the same ±20 dB range as setTrim.
                float target = clamp(trimAtLowMidFreq + dynPadNow, -20f, 20f);

                // Redesign only on changes above 0.1 dB; the stages keep their state, so
                // coefficients just switch.
                if (Math.abs(target - trimDbDyn) > 0.1f) {
                    updateLowMidCutCoefficients(target);
                    trimDbDyn = target;
                }

                // --- processa o bloco ---
                for (int n = 0; n < nFrames; n++) {
                    int idx = (i + n) * 2;

                    float l = interleaved[idx]   / 32768f;
                    float r = interleaved[idx+1] / 32768f;

                    // FIXOS
                    l = bassL.process(l);           r = bassR.process(r);
                    l = lowAtMidL.process(l);       r = lowAtMidR.process(r);
                    l = upperL.process(l);          r = upperR.process(r);
                    l = upperMidL.process(l);       r = upperMidR.process(r);
                    l = presenceL.process(l);       r = presenceR.process(r);
                    l = trebleL.process(l);       r = trebleR.process(r);


                    // EQs
                    for (int bandIndex = 0; bandIndex < eqBands.size(); bandIndex++) {
                        EqBand b = eqBands.get(bandIndex);
                        if (b.gainNegative) { // corte
                            l = b.stageNegL.process(l);
                            r = b.stageNegR.process(r);
                        } else {              // ganho
                            float l1 = b.stageLeftShelf.process(l);
                            float r1 = b.stageRightShelf.process(r);
                            float l2 = b.stageLeftPeak.process(l1);
                            float r2 = b.stageRightPeak.process(r1);
                            l = b.stageLeftHiShelf.process(l2);
                            r = b.stageRightHiShelf.process(r2);
                        }
                    }

                    // limitador
                    float mono = Math.max(Math.abs(l), Math.abs(r));
                    // Rising peaks use the 1 ms attack coefficient and falling ones the 100 ms
                    // release coefficient.
                    limEnv = Smoothing.OnePole.smooth(mono, limEnv,
                            (mono > limEnv ? limEnvAtkCoef : limEnvRelCoef), limEnv);

                    // Gain that would bring the envelope back to 0.98: an envelope of 1.2 gives
                    // about 0.817; the tiny term guards against division by zero.
                    float g = (limEnv > LIM_MAX_GAIN)
                            ? (LIM_MAX_GAIN / (limEnv + 1e-9f))
                            : 1f;
                    // Gain reduction (g below limGain) moves at the attack rate and recovery at
                    // the release rate.
                    limGain = Smoothing.OnePole.smooth(
                            g, limGain,
                            (g < limGain ? limEnvAtkCoef : limEnvRelCoef),
                            limGain
                    );

                    // aplica e write back
                    l *= limGain; r *= limGain;
                    // Catches what the smoothed limiter still lets past the knee.
                    l = softClip(l); r = softClip(r);
                    // The filtered result replaces the input sample in the shared short array.
                    interleaved[idx]   = toPcm16(l);
                    interleaved[idx+1] = toPcm16(r);
                }

                i += nFrames;
            }

            // The write-back comes only after all blocks, so on an earlier exception the input
            // bytes are returned unchanged, though filter and limiter state have advanced.
            ByteBuffer.wrap(pcm16Stereo).order(ByteOrder.LITTLE_ENDIAN)
                    .asShortBuffer().put(interleaved);
            return pcm16Stereo;
        } catch (Exception e) {
            e.getMessage();
            return pcm16Stereo;
        }
    }

    /**
     * Leaves |x| ≤ 0.99 untouched and maps larger magnitudes into 0.99..1.0 while keeping the
     * sign.
     */
    private static float softClip(float x) {
        final float ax = Math.abs(x);
        final float knee = 0.99f;   // joelho do soft clip
        if (ax <= knee) return x;
        // For |x| = 1.0: 0.99 + 0.01·tanh(1) ≈ 0.9976.
        final float s = knee + (1f - knee) * (float)Math.tanh((ax - knee) / (1f - knee));

        return x < 0 ? -s : s;
    }

    // ===== Conversão final =====
    private static short toPcm16(float f) {
        // Caps at ±0.999, so the largest output is 32734; the cast truncates toward zero.
        f = Math.max(-0.999f, Math.min(0.999f, f));
        return (short) (f * 32767f);
    }

    /* ================= DESIGN / MATH ================= */

    // HPF do grave, peakings fixos e high-shelf do treble
    private void designFixedFilters() {
        // Despite its name, designLowpass produces high-pass coefficients for the bass stages.
        designLowpass(bassFreq, bassQ);
        designPeaking(upperL, upperR, upperFreq, midQ, midGain);
        designPeaking(upperMidL, upperMidR, upperMidFreqAfterLowMid, upperQ, upperGain);
        designPeaking(presenceL, presenceR, presenceFreq, presenceQ, presenceGain);
        designHighShelf(trebleL, trebleR, trebleFreq, trebleQ, trebleGain);
    }

    // Low-shelf (q = inclinação do shelf)
    private void designShelf(BiquadStage L, BiquadStage R, float freq, float q, float gainDb) {
        // A is 10^(gain/40); a +2 dB trim gives about 1.122.
        double A = Math.sqrt(Math.pow(10.0, gainDb / 20.0));
        double w0 = 2.0 * Math.PI * normalizeFreq(freq) / sampleRate;
        double cos = Math.cos(w0), sin = Math.sin(w0);
        // Shelf alpha from a slope parameter: slope 1 reduces the root term to √2, smaller slopes
        // raise it.
        double alpha = sin / 2.0 * Math.sqrt((1.0 / A + A) * (1f / q - 1f) + 2.0);

        double b0 =    A*( (A+1) - (A-1)*cos + 2*Math.sqrt(A)*alpha );
        double b1 =  2*A*( (A-1) - (A+1)*cos );
        double b2 =    A*( (A+1) - (A-1)*cos - 2*Math.sqrt(A)*alpha );
        double a0 =        (A+1) + (A-1)*cos + 2*Math.sqrt(A)*alpha;
        double a1 = -2*(   (A-1) + (A+1)*cos );
        double a2 =        (A+1) + (A-1)*cos - 2*Math.sqrt(A)*alpha;

        // Both channels share one coefficient object but keep separate filter state.
        BiquadCoefficients c = makeCoefficients(b0,b1,b2,a0,a1,a2);
        L.setCoefficients(c); R.setCoefficients(c);
    }

    // High-shelf (q = inclinação do shelf)
    private void designHighShelf(BiquadStage L, BiquadStage R, float freq, float q, float gainDb) {
        double A = Math.sqrt(Math.pow(10.0, gainDb / 20.0));
        double w0 = 2.0 * Math.PI * normalizeFreq(freq) / sampleRate;
        double cos = Math.cos(w0), sin = Math.sin(w0);
        double alpha = sin / 2.0 * Math.sqrt((1.0 / A + A) * (1f / q - 1f) + 2.0);

        double b0 = A*((A+1) + (A-1)*cos + 2*Math.sqrt(A)*alpha);
        double b1 = -2*A*((A-1) + (A+1)*cos);
        double b2 = A*((A+1) + (A-1)*cos - 2*Math.sqrt(A)*alpha);
        double a0 = (A+1) - (A-1)*cos + 2*Math.sqrt(A)*alpha;
        double a1 = 2*((A-1) - (A+1)*cos);
        double a2 = (A+1) - (A-1)*cos - 2*Math.sqrt(A)*alpha;

        BiquadCoefficients c = makeCoefficients(b0,b1,b2,a0,a1,a2);
        L.setCoefficients(c);
        R.setCoefficients(c);
    }

    // Passa-altas (HPF) do grave
    private void designLowpass(float freq, float q) {
        // Cutoff first goes through normalizeFreq, so an out-of-range bassFreq is still kept
        // between 20 Hz and 0.45·sampleRate.
        double w0 = 2.0 * Math.PI * normalizeFreq(freq) / sampleRate;
        double cos = Math.cos(w0), sin = Math.sin(w0);
        double alpha = sin / (2.0 * q);

        // High-pass numerator (1+cos)/2, −(1+cos), (1+cos)/2: zero gain at DC.
        double b0 = (1 + cos) / 2.0;
        double b1 = -(1 + cos);
        double b2 = (1 + cos) / 2.0;
        double a0 =  1 + alpha;
        double a1 = -2 * cos;
        double a2 =  1 - alpha;

        BiquadCoefficients c = makeCoefficients(b0,b1,b2,a0,a1,a2);
        bassL.setCoefficients(c); bassR.setCoefficients(c);
    }

    private void designPeaking(BiquadStage L, BiquadStage R, float freq, float q, float gainDb) {
        // Gain 0 gives A = 1, making numerator and denominator equal, so the stage passes signal
        // unchanged.
        double A = Math.pow(10.0, gainDb / 40.0);
        double w0 = 2.0 * Math.PI * normalizeFreq(freq) / sampleRate;
        double cos = Math.cos(w0), sin = Math.sin(w0);
        double alpha = sin / (2.0 * q);

        double b0 = 1 + alpha * A;
        double b1 = -2 * cos;
        double b2 = 1 - alpha * A;
        double a0 = 1 + alpha / A;
        double a1 = -2 * cos;
        double a2 = 1 - alpha / A;

        BiquadCoefficients c = makeCoefficients(b0,b1,b2,a0,a1,a2);
        L.setCoefficients(c); R.setCoefficients(c);
    }

    private static BiquadCoefficients makeCoefficients(double b0, double b1, double b2,
                                                       double a0, double a1, double a2) {
        // Division by a0 happens once here, so BiquadStage.process can assume a0 = 1.
        float invA0 = (float) (1.0 / a0);
        BiquadCoefficients c = new BiquadCoefficients();
        c.b0 = (float) b0 * invA0;
        c.b1 = (float) b1 * invA0;
        c.b2 = (float) b2 * invA0;
        c.a1 = (float) a1 * invA0;
        c.a2 = (float) a2 * invA0;
        return c;
    }

    /* ================= MATH UTILS ================= */

    private float normalizeFreq(float freq) {
        // At 44.1 kHz the cap is 19845 Hz; at 8 kHz it is 3600 Hz, so the 8500 Hz treble default
        // lands at 3600.
        return Math.max(20f, Math.min(freq, sampleRate * 0.45f));
    }

    private static float smoothingCoef(float timeMs, int sampleRate) {
        double timeSec = Math.max(0.0001, timeMs / 1000.0);
        // One-pole coefficient 1−e^(−1/(t·fs)): 1 ms at 48 kHz spans 48 samples, giving about
        // 0.0206.
        return (float) (1.0 - Math.exp(-1.0 / (timeSec * sampleRate)));
    }

    private static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /* ================= SETTERS / CONTROLES ================= */

    public void setBass(float bassFreq) {
        // Only the cutoff changes; bassQ keeps its value.
        this.bassFreq = normalizeFreq(bassFreq);
        designLowpass(this.bassFreq, this.bassQ);
    }

    public void setUpperMid(float freq, float gainDb, float q) {
        this.upperMidFreqAfterLowMid = normalizeFreq(freq);
        this.upperGain = clamp(gainDb, -20f, 20f);
        this.upperQ    = clamp(q, 0.4f, 2.0f);
        designPeaking(upperMidL, upperMidR, upperMidFreqAfterLowMid, upperQ, upperGain);
    }

    public void setLowMid(float freq, float gainDb, float q) {
        // Retunes the upper stages, second in the fixed chain after the trim shelf.
        this.upperFreq = normalizeFreq(freq);
        this.midGain = clamp(gainDb, -20f, 20f);
        this.midQ    = clamp(q, 0.3f, 2.0f);
        designPeaking(upperL, upperR, upperFreq, midQ, midGain);
    }

    public void setPresence(float presFreq, float presGain, float presQ) {
        this.presenceFreq = normalizeFreq(presFreq);
        this.presenceGain = clamp(presGain, -20f, 20f);
        this.presenceQ    = clamp(presQ, 0.4f, 2.0f);
        designPeaking(presenceL, presenceR, presenceFreq, presenceQ, presenceGain);
    }

    public void setTrim(float trimFreq, float trimGain) {
        // Unlike the other setters this takes no Q; the trim shelf slope comes from trebleQ.
        this.midFreq = normalizeFreq(trimFreq);
        this.trimAtLowMidFreq = clamp(trimGain, -20f, 20f);
        updateLowMidCutCoefficients(this.trimAtLowMidFreq);
        // Resetting trimDbDyn makes the next block compare against the new static trim.
        this.trimDbDyn = this.trimAtLowMidFreq; // sincroniza
    }

    /**
     * The returned index stays valid only until a band before it is removed, since removal shifts
     * later bands down.
     */
    public int addBand(float freq, float q, float gainDb) {
        EqBand b = new EqBand();
        b.freq = normalizeFreq(freq);
        b.q = clamp(q, 0.4f, 2.0f);
        b.gainDb = clamp(gainDb, -20f, 20f);
        b.computeCoefficients();
        eqBands.add(b);
        return eqBands.size() - 1;
    }

    public void updateBand(int index, float freq, float q, float gainDb) {
        // Out-of-range indices are ignored silently.
        if (index < 0 || index >= eqBands.size()) return;
        EqBand b = eqBands.get(index);
        b.freq = normalizeFreq(freq);
        b.q = clamp(q, 0.4f, 2.0f);
        b.gainDb = clamp(gainDb, -20f, 20f);
        b.computeCoefficients();
    }

    public void removeBand(int index) {
        if (index < 0 || index >= eqBands.size()) return;
        eqBands.remove(index);
    }

    public void clearBands() { eqBands.clear(); }

    public void setTreble(float trebleFreq, float trebleGain) {
        this.trebleFreq = normalizeFreq(trebleFreq);
        this.trebleGain = clamp(trebleGain, -20f, 20f);
        designHighShelf(trebleL, trebleR, this.trebleFreq, trebleQ, this.trebleGain);
    }

    // Realce dinâmico do trim conforme o nível (RMS) da música
    public void setDynPad(boolean enable, float amount, float refRms, float softWidth) {
        // Takes effect from the next block; with enable false the target is the static trim alone.
        this.dynPadAmt    = enable;
        this.dynPadAmount = clamp(amount, 0f, 1f);
        this.dynPadRefRms = clamp(refRms, 0.01f, 0.5f);
        this.dynPadSoft   = clamp(softWidth, 0.02f, 0.30f);
    }

    /* ================= AUX ================= */

    // Low-shelf de trim em midFreq
    private void updateLowMidCutCoefficients(float gainDb) {
        // Low shelf at midFreq with trebleQ (0.6) as its slope.
        designShelf(lowAtMidL, lowAtMidR, midFreq, trebleQ, gainDb);
    }

    /** Representa um estágio de filtro biquad (Direct Form II Transposed). */
    public static class BiquadStage {
        /**
         * Defaults to all-zero coefficients, which output silence until setCoefficients is called.
         */
        private BiquadCoefficients c = new BiquadCoefficients();
        private float z1, z2;

        /**
         * Replaces the coefficients but keeps z1/z2, so retuning mid-stream does not reset filter
         * memory.
         */
        public void setCoefficients(BiquadCoefficients coefficients) {
            this.c = coefficients;
        }

        /**
         * Transposed direct form II: z1 and z2 carry the past input and output terms between
         * calls.
         */
        public float process(float x) {
            float y = c.b0 * x + z1;
            z1 = c.b1 * x - c.a1 * y + z2;
            z2 = c.b2 * x - c.a2 * y;
            return y;
        }
    }

    /** Coeficientes normalizados (divididos por a0). */
    public static class BiquadCoefficients {
        /**
         * Denominators are already divided by a0; a1 and a2 are subtracted in process.
         */
        float b0, b1, b2, a1, a2;
    }

    /** Banda de EQ adicional (corte: peaking; ganho: low-shelf + peaking + high-shelf). */
    public final class EqBand {
        float freq;
        float q;
        float gainDb;

        /**
         * Set on each computeCoefficients call; processPcm uses it to pick between the two stage
         * sets.
         */
        boolean gainNegative; // define o caminho (neg vs pos)

        final BiquadStage stageLeftPeak  = new BiquadStage();
        final BiquadStage stageLeftShelf = new BiquadStage();
        final BiquadStage stageLeftHiShelf = new BiquadStage();

        final BiquadStage stageRightPeak  = new BiquadStage();
        final BiquadStage stageRightShelf = new BiquadStage();
        final BiquadStage stageRightHiShelf = new BiquadStage();

        // corte (ganho negativo): um peaking por canal
        final BiquadStage stageNegL = new BiquadStage();
        final BiquadStage stageNegR = new BiquadStage();




        private float clamp(float v,float a,float b){ return (v<a)?a:(v>b?b:v); }

        public void computeCoefficients() {

            gainNegative = gainDb < 0f;

            // inclinação dos shelves derivada da Q da banda
            float shelfSlope = clamp(0.35f + 1.0f / (q * 2.5f), 0.35f, 1.20f);

            // A gain of exactly 0 takes the positive path, where all three stages end up with zero
            // gain.
            if (gainNegative) {
                applyPeaking(SpeakerFrShaper.this, stageNegL, stageNegR, freq, q, gainDb);
            } else {
                // The shelves cut by the same amount the peak boosts, all centred on freq.
                float absGain = Math.abs(gainDb);
                // shelves cortam em volta do peaking que realça
                applyShelf(SpeakerFrShaper.this, stageLeftShelf, stageRightShelf, freq, shelfSlope, -absGain);
                applyPeaking(SpeakerFrShaper.this, stageLeftPeak, stageRightPeak, freq, q, absGain);
                applyHighShelf(SpeakerFrShaper.this, stageLeftHiShelf, stageRightHiShelf, freq, shelfSlope, -absGain);
            }
        }

    }

    /**
     * Static forwarders to the given shaper's design methods, so the coefficients follow that
     * shaper's sample rate.
     */
    public static void applyPeaking(SpeakerFrShaper self, BiquadStage L, BiquadStage R,
                                    float f, float q, float gain){
        self.designPeaking(L, R, f, q, gain); // chama a versão membro
    }

    // low-shelf
    public static void applyShelf(SpeakerFrShaper self, BiquadStage L, BiquadStage R,
                                  float f, float q, float gain){
        self.designShelf(L, R, f, q, gain);
    }
    // high-shelf
    public static void applyHighShelf(SpeakerFrShaper self, BiquadStage L, BiquadStage R,
                                      float f, float q, float gain){
        self.designHighShelf(L, R, f, q, gain);
    }

    // ==== Coeficientes dos envelopes ====
    private final float aAtkBlock;
    /**
     * Per-sample limiter coefficients for 1 ms attack and 100 ms release, set in the constructor.
     */
    private final float limEnvAtkCoef;
    private final float limEnvRelCoef;


}
