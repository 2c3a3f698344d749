/*
 * Feeds a synthetic cover to the activity through ActivityCallbacks.onCoverArtLoaded. It then
 * checks the colours this produces in three static views of MainLayoutActivity: the background
 * gradient, the blurred backdrop and the fluid shapes' colour list. The colours are not yet set
 * when the callback returns, so the test polls the shapes' list before reading anything.
 */
package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import com.lab.salamandermusic.salamanderx.AudioTrack2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** J11: a track's cover turns into the background gradient, the blurred backdrop and the shapes' colours. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingVisualsTest {

    @Test
    public void coverColoursTheNowPlayingScreen() throws Exception {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        // A cover three quarters red and one quarter blue.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[40 * 40];
        // Pixels fill row by row, so the first 1200 of the 1600 make the top 30 rows red and the
        // last 400 make the bottom 10 rows blue.
        for (int i = 0; i < pixels.length; i++) pixels[i] = i < 1200 ? Color.RED : Color.BLUE;
        bitmap.setPixels(pixels, 0, 40, 0, 0, 40, 40);
        String path = new File("stubs/sample-library/paper-moon/01-ye-qu.wav").getAbsolutePath();
        AudioTrack2 track = new AudioTrack2("夜曲", "Lin Yue", "Paper Moon", 1000, path, 1, 1, 0, null);

        // The song list hands a loaded cover to the activity through its artwork callback.
        new ActivityCallbacks(activity, 0).onCoverArtLoaded(track,
                new BitmapDrawable(activity.getResources(), bitmap), null);
        // A live list read from fluidShapes. The loop below waits up to 500 rounds of a 10 ms
        // sleep plus a looper idle, until the list's first colour is set.
        List<Integer> shapeColors = MainLayoutActivity.fluidShapes.currentPlayKey;
        for (int i = 0; i < 500 && (shapeColors.isEmpty() || shapeColors.get(0) == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Red at HSV value 0.40 (then 0.36) at 60% opacity behind the player.
        int[] gradient = ((GradientDrawable) MainLayoutActivity.backgroundFrame.getBackground()).getColors();
        // 153 is 60% of 255; 102 and 92 are 0.40 and 0.36 of 255, with 91.8 rounded to 92.
        assertEquals(Color.argb(153, 102, 0, 0), gradient[0]);
        assertEquals(Color.argb(153, 92, 0, 0), gradient[1]);
        // The blurred copy at 70% opacity, drawn at 34% of the cover's size.
        BitmapDrawable blurred = (BitmapDrawable) MainLayoutActivity.blurBackdrop.getBackground();
        // 179 is 70% of 255, rounded from 178.5, and 14 is 34% of the 40-pixel width, rounded from
        // 13.6.
        assertEquals(179, blurred.getAlpha());
        assertEquals(14, blurred.getBitmap().getWidth());
        // The shapes take the cover's colours, the larger area first.
        assertEquals(0xFF990000, (int) shapeColors.get(0));
        assertEquals(0xFF000099, (int) shapeColors.get(1));
        assertEquals(0xFF000099, (int) shapeColors.get(7));
    }
}
