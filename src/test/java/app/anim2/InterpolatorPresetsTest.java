/*
 * Checks InterpolatorPresets' Bezier curves. Every preset number, unknown ones included, runs from
 * 0 at t 0 to 1 at t 1. At t 0.5, each curve equals its key table weighted by binomial
 * coefficients, the Bernstein form of a Bezier curve.
 */
package app.anim2;

import static org.junit.Assert.assertEquals;

import com.lab.hx.anim.Interpolator.BezierInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterpolatorPresetsTest {

    @Test
    public void everyPresetRunsFromZeroToOne() {
        // Covers each preset number plus values just outside the range, which take the fallback
        // curve.
        for (int preset = -1; preset <= 7; preset++) {
            BezierInterpolator curve = InterpolatorPresets.forPreset(preset);
            assertEquals("preset " + preset, 0f, curve.getInterpolation(0f), 1e-6f);
            assertEquals("preset " + preset, 1f, curve.getInterpolation(1f), 1e-6f);
        }
    }

    @Test
    public void presetsFollowTheirOwnKeyTables() {
        // keysThree {0, 0.1, 1}: (0 + 2 * 0.1 + 1) / 4 at the middle.
        assertEquals(0.3f, InterpolatorPresets.forPreset(4).getInterpolation(0.5f), 1e-6f);
        // keysFast {0, .86, .96, .99, 1}: (4 * .86 + 6 * .96 + 4 * .99 + 1) / 16.
        assertEquals(0.885f, InterpolatorPresets.forPreset(3).getInterpolation(0.5f), 1e-6f);
        // An unknown preset falls back to keysDefault (7 keys, weights 1 6 15 20 15 6 1 over 64).
        float expectedDefault = (float) ((6 * 0.1 + 15 * 0.3 + 20 * 0.5 + 15 * 0.85 + 6 * 0.94 + 1) / 64);
        // The sum has no term for the first key because that key is 0; the value comes to about
        // 0.539.
        assertEquals(expectedDefault, InterpolatorPresets.forPreset(99).getInterpolation(0.5f), 1e-6f);
    }
}
