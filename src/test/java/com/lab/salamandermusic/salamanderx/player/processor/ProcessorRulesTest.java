/*
 * Tests DSP stages on synthetic 16-bit little-endian interleaved stereo PCM at 44.1 kHz. stereo
 * builds each frame from a mid and a side sine; midSide and addedTone measure the output, so each
 * assertion is a ratio or level rather than exact samples. Every test builds fresh processor
 * instances, so no filter state carries from one case to the next.
 */
package com.lab.salamandermusic.salamanderx.player.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lab.salamandermusic.salamanderx.player.processor.iir.SpeakerFrShaper;
import com.lab.salamandermusic.salamanderx.player.processor.stereo.StereoEnhancer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One rule of each DSP stage of the decode loop, on made 16-bit stereo signals at 44.1 kHz. */
@RunWith(RobolectricTestRunner.class)
public class ProcessorRulesTest {
    /**
     * Used both to synthesise and to analyse, so a frequency in Hz maps to the same per-sample
     * phase step on both sides.
     */
    private static final int RATE = 44100;

    /** Interleaved stereo: left = mid + side, right = mid - side, two sines of the given levels. */
    private static byte[] stereo(int frames, double midHz, double mid, double sideHz, double side) {
        // Four bytes per frame, two 16-bit samples; levels are fractions of full scale, e.g. mid
        // 0.2 plus side 0.05 peaks near 0.25 * 32767, about 8192.
        ByteBuffer b = ByteBuffer.allocate(frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            double m = mid * Math.sin(2 * Math.PI * midHz * i / RATE);
            double s = side * Math.sin(2 * Math.PI * sideHz * i / RATE);
            b.putShort((short) Math.round((m + s) * 32767));
            b.putShort((short) Math.round((m - s) * 32767));
        }
        return b.array();
    }

    /** {mid energy, side energy} over the second half of the buffer, after the filters settle. */
    private static double[] midSide(byte[] pcm) {
        ByteBuffer b = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        // Any trailing partial frame is ignored.
        int frames = pcm.length / 4;
        double mid = 0, side = 0;
        // With 16384 frames only the last 8192 are summed.
        for (int i = frames / 2; i < frames; i++) {
            double l = b.getShort(i * 4) / 32768.0, r = b.getShort(i * 4 + 2) / 32768.0;
            // Since l = m + s and r = m - s, (l + r) / 2 recovers m and (l - r) / 2 recovers s, so
            // these sums are the squared mid and side levels.
            mid += (l + r) * (l + r) / 4;
            side += (l - r) * (l - r) / 4;
        }
        return new double[] {mid, side};
    }

    /** Level at hz of what wet adds to dry on the left channel, over its last 5 periods of 60 Hz. */
    private static double addedTone(byte[] dry, byte[] wet, double hz) {
        ByteBuffer d = ByteBuffer.wrap(dry).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer w = ByteBuffer.wrap(wet).order(ByteOrder.LITTLE_ENDIAN);
        double re = 0, im = 0;
        // 5 * 44100 / 60 = 3675 samples, which are also whole periods of 120 Hz (10) and 180 Hz
        // (15), so those two bins do not leak into each other.
        for (int i = dry.length / 4 - 5 * RATE / 60; i < dry.length / 4; i++) {
            // Left channel only, at the even 2-byte offset of each frame, in raw sample units.
            double x = w.getShort(i * 4) - d.getShort(i * 4);
            re += x * Math.cos(2 * Math.PI * hz * i / RATE);
            im += x * Math.sin(2 * Math.PI * hz * i / RATE);
        }
        // The magnitude ignores phase, so only the added level at hz counts.
        return Math.hypot(re, im);
    }

    @Test
    public void harmonicReplacerAddsHarmonicsOnlyWithAmountAndChecksShapes() {
        // Identical left and right at 60 Hz, so every harmonic lands on both channels.
        byte[] bass = stereo(8192, 60, 0.3, 60, 0);
        HarmonicReplacer dry = new HarmonicReplacer(RATE, 2, HarmonicReplacer.HarmonicParity.ODD, 3, 0f);
        HarmonicReplacer wet = new HarmonicReplacer(RATE, 2, HarmonicReplacer.HarmonicParity.ODD, 3, 1f);
        // With adaptive off on both, the pair differs only in the last constructor argument, 0f
        // against 1f.
        dry.setAdaptive(false);
        wet.setAdaptive(false);
        byte[] dryOut = dry.processBytes(bass).clone();
        byte[] wetOut = wet.processBytes(bass).clone();
        double difference = 0;
        ByteBuffer d = ByteBuffer.wrap(dryOut).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer w = ByteBuffer.wrap(wetOut).order(ByteOrder.LITTLE_ENDIAN);
        // bass.length / 2 is the 16-bit sample count, so this is the mean absolute change per
        // sample, which must exceed 100 units.
        for (int i = 0; i < bass.length / 2; i++) difference += Math.abs(d.getShort(i * 2) - w.getShort(i * 2));
        assertTrue("harmonics change the bass", difference / (bass.length / 2) > 100);
        // ODD adds the 3rd harmonic of 60 Hz and not the 2nd.
        double second = addedTone(dryOut, wetOut, 120), third = addedTone(dryOut, wetOut, 180);
        assertTrue("odd harmonics only: " + second + " vs " + third, second < third / 10);
        // Six bytes is one and a half frames, which must be rejected.
        assertThrows(IllegalArgumentException.class, () -> wet.processBytes(new byte[6]));
        assertThrows(IllegalArgumentException.class, () -> new HarmonicReplacer(RATE, 6, HarmonicReplacer.HarmonicParity.ODD, 3, 1f));
    }

    @Test
    public void speakerShaperCutsBelowItsBassCornerAndLimitsPeaks() {
        // Each tone gets its own shaper, so the mid energies compare only the frequency response.
        double low = midSide(new SpeakerFrShaper(RATE).processPcm(stereo(16384, 20, 0.3, 20, 0)))[0];
        double mid = midSide(new SpeakerFrShaper(RATE).processPcm(stereo(16384, 1000, 0.3, 1000, 0)))[0];
        assertTrue("20 Hz is cut well below 1 kHz: " + low + " vs " + mid, low < mid / 4);
        byte[] loud = new SpeakerFrShaper(RATE).processPcm(stereo(16384, 350, 1.0, 350, 0));
        ByteBuffer b = ByteBuffer.wrap(loud).order(ByteOrder.LITTLE_ENDIAN);
        // Indices run over 16-bit samples from the halfway point, so this checks the settled
        // second half of a full-scale 350 Hz tone stays within 32734.
        for (int i = loud.length / 4; i < loud.length / 2; i++) assertTrue(Math.abs(b.getShort(i * 2)) <= 32734);
    }

    @Test
    public void speakerEnhancerWidensTheSideAndBypassesWhenAllStagesAreOff() {
        // Side share before processing is about (0.05 / 0.2)^2 = 0.0625, which must grow by more
        // than half.
        byte[] in = stereo(16384, 440, 0.2, 700, 0.05);
        double[] before = midSide(in);
        StereoEnhancer enhancer = new StereoEnhancer(RATE);
        enhancer.spread(3.0f);
        double[] after = midSide(enhancer.process(in.clone()));
        assertTrue("side share grows", after[1] / after[0] > 1.5 * before[1] / before[0]);
        StereoEnhancer off = new StereoEnhancer(RATE);
        off.spread(1f);
        off.setWidth(0f);
        off.setCrosstalkAmount(0f);
        off.setCrossfeed(false);
        off.setCrosstalk(false, 0f, 1f);
        off.setDcFilter(false);
        // With every stage turned off the same array object must come back, not a copy.
        assertSame(in, off.process(in));
    }

    @Test
    public void speakerEnhancerGuardNarrowsSideHeavyInputMoreThanCentredInput() {
        // kept holds the side-to-mid share with the guard divided by that without it, for side
        // levels 0.01 and 0.10.
        double[] kept = new double[2];
        double[] sides = {0.01, 0.10};
        for (int k = 0; k < 2; k++) {
            byte[] in = stereo(16384, 440, 0.2, 700, sides[k]);
            StereoEnhancer guarded = new StereoEnhancer(RATE);
            StereoEnhancer open = new StereoEnhancer(RATE);
            guarded.setCrosstalk(true, 1f, 0.7f);
            open.setCrosstalk(false, 1f, 0.7f);
            double[] g = midSide(guarded.process(in.clone()));
            double[] o = midSide(open.process(in.clone()));
            kept[k] = (g[1] / g[0]) / (o[1] / o[0]);
        }
        assertTrue("side share kept: centred " + kept[0] + ", side-heavy " + kept[1], kept[1] < kept[0]);
    }

    @Test
    public void headphoneEnhancerWidensTheSideAndBypassesAtNeutralSettings() {
        byte[] in = stereo(16384, 440, 0.2, 700, 0.05);
        double[] before = midSide(in);
        // The class from the sur package, checked the same way as the one above.
        com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer enhancer =
                new com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer(RATE);
        enhancer.setWidth(2.2f);
        double[] after = midSide(enhancer.process(in.clone()));
        assertTrue("side share grows", after[1] / after[0] > 1.5 * before[1] / before[0]);
        com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer off =
                new com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer(RATE);
        off.setAmount(0f);
        off.setCrossfeed(false);
        assertSame(in, off.process(in));
        // 4096 zero bytes, 1024 silent frames, must give exactly zero mid energy.
        assertEquals(0, midSide(off.process(new byte[4096]))[0], 0);
    }
}
