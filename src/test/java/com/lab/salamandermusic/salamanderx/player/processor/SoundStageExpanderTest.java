/*
 * Checks SoundStageExpander on a few hand-built frames; stereo packs shorts little-endian and
 * sample reads them back. Expected values are recomputed from a soft clip: scale the sample to
 * [-1, 1), multiply by 1.5, take tanh, divide by 1.5, multiply by 32767, and truncate to a short.
 */
package com.lab.salamandermusic.salamanderx.player.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundStageExpanderTest {
    private static byte[] stereo(short... samples) {
        byte[] b = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            b[i * 2] = (byte) samples[i];
            b[i * 2 + 1] = (byte) (samples[i] >> 8);
        }
        return b;
    }

    private static short sample(byte[] b, int i) {
        // Masking the low byte with 0xFF stops its sign from spreading into the high byte.
        return (short) ((b[i * 2 + 1] << 8) | (b[i * 2] & 0xFF));
    }

    @Test
    public void centredSignalStaysCentredAndIsSoftClipped() {
        byte[] out = new SoundStageExpander(44100).processPcm(stereo((short) 16384, (short) 16384, (short) -32768, (short) -32768));
        // 16384 / 32768 = 0.5, so the expected value is tanh(0.75) / 1.5 × 32767 after truncation.
        short expected = (short) ((float) Math.tanh(0.5f * 1.5f) / 1.5f * 32767);
        assertEquals(expected, sample(out, 0));
        assertEquals(sample(out, 0), sample(out, 1));
        assertEquals(sample(out, 2), sample(out, 3));
        // -32768 maps to -1.0, giving tanh(-1.5) / 1.5 × 32767.
        assertEquals((short) ((float) Math.tanh(-1.5f) / 1.5f * 32767), sample(out, 2));
    }

    @Test
    public void sideSignalIsWidenedAndOddLengthPassesThrough() {
        SoundStageExpander expander = new SoundStageExpander(44100);
        byte[] out = expander.processPcm(stereo((short) 8000, (short) -8000, (short) 8000, (short) -8000));
        // Opposite samples must stay exactly opposite after processing.
        assertEquals(-sample(out, 2), sample(out, 3));
        // Side-only input must not equal a plain soft clip of the same sample, which shows the
        // side was changed.
        assertNotEquals((short) ((float) Math.tanh(8000 / 32768f * 1.5f) / 1.5f * 32767), sample(out, 2));
        byte[] odd = new byte[6];
        // 6 bytes is not a whole number of 4-byte frames, so the same array comes back untouched.
        assertSame(odd, expander.processPcm(odd));
    }
}
