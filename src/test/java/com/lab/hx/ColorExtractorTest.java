/*
 * Tests ColorExtractor's palette from a drawable and ArtGradient's background colours. Extraction
 * reports through a ColorPaletteCallback, so the Result helper polls until either a colour list or
 * an error arrives, running the main looper between checks. The expected palette holds each hue at
 * HSV value 0.6, larger areas first.
 */
package com.lab.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorExtractorTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** A cover three quarters red and one quarter blue. */
    private BitmapDrawable twoColourCover() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[40 * 40];
        // The first 1200 of 1600 pixels are the top 30 rows, so red covers three quarters of the
        // bitmap.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i < 1200 ? Color.RED : Color.BLUE;
        bitmap.setPixels(pixels, 0, 40, 0, 0, 40, 40);
        return new BitmapDrawable(ctx.getResources(), bitmap);
    }

    /**
     * Records whichever callback fires, for await and the assertions to read.
     */
    private static final class Result implements ColorPaletteCallback {
        List<Integer> colors;
        Exception error;

        @Override public void onColors(List<Integer> colors) { this.colors = colors; }
        @Override public void onError(Exception e) { this.error = e; }

        void await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about five seconds; it then returns even with no result,
            // so the assertions fail instead of the test hanging.
            for (int i = 0; i < 500 && colors == null && error == null; i++) {
                Thread.sleep(10);
                // Idling runs any result posted to the main thread.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void coverColoursReachThePaletteCallback() throws Exception {
        Result result = new Result();
        ColorExtractor.extractFromDrawable(ctx, twoColourCover(), 4, result);
        result.await();

        // The larger area comes first; each colour keeps its hue at HSV value 0.6; the last
        // one pads the list to the four asked for.
        assertNull(result.error);
        // 0.6 × 255 = 153, which is 0x99, in each colour's own channel; blue fills the last three
        // slots.
        assertEquals(Arrays.asList(0xFF990000, 0xFF000099, 0xFF000099, 0xFF000099), result.colors);
    }

    @Test
    public void aDrawableWithoutPixelsReportsAnError() throws Exception {
        Result result = new Result();
        // A plain colour drawable has no bitmap to sample; the call must report an error and no
        // colours.
        ColorExtractor.extractFromDrawable(ctx, new ColorDrawable(Color.RED), 4, result);
        result.await();

        assertNull(result.colors);
        assertNotNull(result.error);
    }

    @Test
    public void backgroundGradientTakesTheCoverColour() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // The 0.6 passed here appears below as alpha 153, which is 0.6 of 255.
        GradientDrawable gradient = new ArtGradient(new BitmapDrawable(ctx.getResources(), bitmap), 0.6f).toDrawable();

        // Blue at HSV value 0.40 fading to 0.36, at 60% opacity.
        int[] colors = gradient.getColors();
        // HSV value 0.40 of 255 is 102 and 0.36 of 255 is about 92, with blue the only channel.
        assertEquals(Color.argb(153, 0, 0, 102), colors[0]);
        assertEquals(Color.argb(153, 0, 0, 92), colors[1]);
    }
}
