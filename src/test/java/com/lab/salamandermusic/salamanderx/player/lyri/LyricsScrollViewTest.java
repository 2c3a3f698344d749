/*
 * Exercises LyricsScrollView on its own. Lines are set directly with setLyrics, and after each
 * call the main looper is run 1.5 s ahead. The test then checks each row's alpha and scale, the
 * static countText and the scroll offset.
 */
package com.lab.salamandermusic.salamanderx.player.lyri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lab.salamandermusic.MainLayoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LyricsScrollViewTest {
    private LyricsScrollView view;
    private ViewGroup container;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LyricsScrollView(activity);
        activity.setContentView(view);
        MainLayoutActivity.countText = new TextView(activity);
        container = (ViewGroup) view.getChildAt(0);
    }

    private void advance() {
        // 1500 ms of looper time lets layout and any animations finish, so the checks see end
        // values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private View line(int i) {
        // Row i is child i + 1, because the container's first child is not a lyric row.
        return container.getChildAt(i + 1);
    }

    private void assertHighlighted(int active, int count) {
        for (int i = 0; i < count; i++) {
            // The active row must be at alpha 1 and scale 1.07, and every other row at 0.2 and
            // 0.95, within 0.01.
            assertEquals("alpha of line " + i, i == active ? 1f : 0.2f, line(i).getAlpha(), 0.01f);
            assertEquals("scale of line " + i, i == active ? 1.07f : 0.95f, line(i).getScaleX(), 0.01f);
        }
    }

    @Test
    public void highlightsTheLineWhoseSpanHoldsThePositionAndMovesOn() {
        List<LyricsLoader.LyricLine> lines = List.of(new LyricsLoader.LyricLine(0, "one"),
                new LyricsLoader.LyricLine(2000, "two"), new LyricsLoader.LyricLine(4000, "three"),
                new LyricsLoader.LyricLine(6000, "four"), new LyricsLoader.LyricLine(8000, "five"));
        view.setLyrics(lines, "original", null);
        advance();
        // The view must be laid out before scroll positions mean anything.
        assertTrue("laid out", view.getHeight() > 0);

        // 3999 lies in [2000, 4000), one millisecond before "three", so index 1 ("two") must be
        // active.
        view.updatePosition(3999);
        advance();
        assertHighlighted(1, 5);
        assertEquals("two", MainLayoutActivity.countText.getText().toString());
        int scrolledToTwo = view.getScrollY();

        // 6500 lies in [6000, 8000), so index 3 ("four") must be active and the view must have
        // scrolled further down.
        view.updatePosition(6500);
        advance();
        assertHighlighted(3, 5);
        assertEquals("four", MainLayoutActivity.countText.getText().toString());
        assertTrue("scrolls on to the new line", view.getScrollY() > scrolledToTwo);
    }

    @Test
    public void wordTimedLineLightsItsWordsUpToThePosition() {
        // One word time per character: 1200, 1500 and 1800 ms.
        view.setLyrics(List.of(new LyricsLoader.LyricLine(1000, "你好吗")), "word-shoot",
                List.of(List.of(1200L, 1500L, 1800L)));
        advance();
        // A word-timed row is a group whose first child holds one TextView per word.
        ViewGroup row = (ViewGroup) ((ViewGroup) line(0)).getChildAt(0);
        // 1600 has passed 1200 and 1500 but not 1800, so the first two words are lit at alpha 1
        // and the third stays at 0.4.
        view.updatePosition(1600);
        advance();
        assertEquals(1f, row.getChildAt(0).getAlpha(), 0.01f);
        assertEquals(1f, row.getChildAt(1).getAlpha(), 0.01f);
        assertEquals(0.4f, row.getChildAt(2).getAlpha(), 0.01f);
    }
}
