/*
 * Drives the main screen through two sources of lyrics and reads what the lyrics view shows.
 * Tapping the "Anchor Line" row must bring up that track's tagged lines. The add-lyrics button
 * must then open a content picker, and its result, a file Uri for an .lrc file, must replace those
 * lines. Both checks poll the screen through awaitLyrics, because the lines appear only after
 * playback and file reading have had time to run.
 */
package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Lyrics reach the lyrics view from the playing track's tag and from a picked .lrc file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LyricsOnScreenTest {
    /**
     * The player is held in a static field of MainLayoutActivity, so it outlives the activity.
     * Stopping it here keeps one test's playback from running into the next.
     */
    @After
    public void tearDown() {
        if (MainLayoutActivity.player != null) MainLayoutActivity.player.stopPlayback();
    }

    /**
     * Reads the lines from the first child of the lyrics view and skips that container's first and
     * last children. A container with five children therefore yields the three lines at indices 1
     * to 3.
     */
    private static List<String> lyricLines() {
        ViewGroup container = (ViewGroup) MainLayoutActivity.lyricsView.getChildAt(0);
        List<String> lines = new ArrayList<>();
        for (int i = 1; i < container.getChildCount() - 1; i++) lines.add(((TextView) container.getChildAt(i)).getText().toString());
        return lines;
    }

    /**
     * Polls for up to 200 rounds of AppHost.runFor(50) and stops as soon as the shown lines equal
     * the expected list. If they never match, the final assertEquals reports the actual lines.
     */
    private static void awaitLyrics(List<String> expected) {
        for (int i = 0; i < 200 && !expected.equals(lyricLines()); i++) AppHost.runFor(50);
        assertEquals(expected, lyricLines());
    }

    @Test
    public void playedTracksTagAndAPickedLrcFileShowTheirLines() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        // The row is found by the title's position in AppHost.listedTitles, so the test holds for
        // whatever order the list uses.
        list.findViewHolderForAdapterPosition(AppHost.listedTitles().indexOf("Anchor Line")).itemView.performClick();
        awaitLyrics(List.of("Ropes on the harbor wall", "Lights across the bay", "Anchor line"));

        activity.findViewById(R.id.addLyrics).performClick();
        // The button starts an activity for a result. That intent wraps the real request in
        // EXTRA_INTENT, which must be a GET_CONTENT request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Intent wanted = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(Intent.ACTION_GET_CONTENT.equals(wanted.getAction()));
        File lrc = new File("stubs/sample-library/paper-moon/02-moonlit-garden.lrc");
        // The result is delivered against the same intent that was started, with RESULT_OK and a
        // file Uri as the picked document.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lrc)));
        awaitLyrics(List.of("Stones in the garden", "Water under the moon", "Moonlit garden"));
    }
}
