/*
 * Checks DisplayScaler's dp conversion on a fixed xhdpi device, and its smallest-width override
 * chained after FontScaleNormalizer.
 */
package app.display;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DisplayScalerTest {

    @Test
    public void dpConvertsAtTheDensity() {
        Context ctx = RuntimeEnvironment.getApplication();
        // 12 dp times density 2.
        assertEquals(24f, DisplayScaler.dpToPx(ctx, 12f), 0f);
    }

    @Test
    public void phoneLayoutIsNormalisedTo375dp() {
        // attachBaseContext's order: font scale first, then the smallest-width override.
        Context ctx = RuntimeEnvironment.getApplication();
        // A font scale of 1.3 is set first, so the test can see resetFontScale bring it back to 1.
        ctx.getResources().getConfiguration().fontScale = 1.3f;
        Context normalized = FontScaleNormalizer.resetFontScale(ctx);
        Context phone = DisplayScaler.withSmallestWidthDp(normalized, 375);

        DisplayMetrics dm = phone.getResources().getDisplayMetrics();
        int shortPx = Math.min(dm.widthPixels, dm.heightPixels);
        assertEquals(1f, phone.getResources().getConfiguration().fontScale, 0f);
        assertEquals(375, phone.getResources().getConfiguration().smallestScreenWidthDp);
        // With the smallest width forced to 375 dp, 375 dp must span the short side within half a
        // pixel, which shows the density was rescaled to match.
        assertEquals(shortPx, DisplayScaler.dpToPx(phone, 375f), 0.5f);
    }
}
