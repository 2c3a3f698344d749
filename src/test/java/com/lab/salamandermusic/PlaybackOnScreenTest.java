/*
 * Plays the sample library through the screen's controls and checks both the views and the PCM
 * bytes that reach the output. AppHost.serveAudio supplies the audio, AppHost.played collects what
 * was written, and awaitPlayed waits for a byte count. Most checks therefore take the form "at
 * least N more bytes arrived". Rows are tapped as RecyclerView children, so layOut must run first
 * for those children to exist.
 */
package com.lab.salamandermusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.display.AppPrefs;

import com.lab.hx.view.SettingsIconRow;

import androidx.recyclerview.widget.RecyclerView;

import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Playback started from the screen, with the device's media framework serving the sample library. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = FdImageDecoderShadow.class)
public class PlaybackOnScreenTest {
    /**
     * Stops the static player so that its playback cannot carry output bytes into the next test.
     */
    @After
    public void tearDown() {
        if (MainLayoutActivity.player != null) MainLayoutActivity.player.stopPlayback();
    }

    @Test
    public void tappingARowPlaysThatTrackAndShowsIt() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        // Child 1 is the second laid-out row, which matches index 1 of listedTitles when the list
        // starts scrolled to the top.
        list.getChildAt(1).performClick();
        // 4096 bytes reaching the output is taken as proof that playback really started, before
        // the title views are checked.
        assertTrue(AppHost.awaitPlayed(4096));
        String title = AppHost.listedTitles().get(1);
        assertEquals(title, ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals(title, ((TextView) activity.findViewById(R.id.miniTitleText)).getText().toString());
        assertTrue(SalamanderPlayer.isPlaying);
    }

    @Test
    public void playButtonPausesAndResumesAndNextSkips() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        list.getChildAt(0).performClick();
        assertTrue(AppHost.awaitPlayed(4096));

        // The play button toggles. Pressing it while playing pauses, and the byte count must then
        // stay fixed across another 500 ms of running.
        activity.findViewById(R.id.playButton).performClick();
        AppHost.runFor(300);
        assertFalse(SalamanderPlayer.isPlaying);
        int pausedAt = AppHost.played.size();
        AppHost.runFor(500);
        assertEquals(pausedAt, AppHost.played.size());

        activity.findViewById(R.id.playButton).performClick();
        // Resuming is shown by 4096 bytes beyond the paused count, not by the flag alone.
        assertTrue(AppHost.awaitPlayed(pausedAt + 4096));
        assertTrue(SalamanderPlayer.isPlaying);

        int before = AppHost.played.size();
        activity.findViewById(R.id.nextButton).performClick();
        // 8192 new bytes give assertPlaysFromItsStart a full window to compare against the next
        // track's served PCM.
        assertTrue(AppHost.awaitPlayed(before + 8192));
        assertEquals(AppHost.listedTitles().get(1),
                ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // Index 1 of the visible items is the track after the first row, which is the track that
        // next should have started.
        assertPlaysFromItsStart(MainLayoutActivity.audioAdapter.getVisibleItems().get(1), before);
    }

    /** What reached the output from byte from on starts with the track's own PCM. */
    private static void assertPlaysFromItsStart(AudioTrack2 track, int from) {
        // Arrays.copyOf cuts or zero-pads both arrays to 8192 bytes, so a track shorter than that
        // compares with trailing zeros on each side.
        assertArrayEquals(Arrays.copyOf(AppHost.served.get(track.getPath()), 8192),
                Arrays.copyOf(AppHost.playedSince(from), 8192));
    }

    @Test
    public void scrubbingPausesTheTrackInsteadOfSkipping() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        list.getChildAt(2).performClick();
        assertTrue(AppHost.awaitPlayed(4096));

        View seekBar = activity.findViewById(R.id.seekBarView);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, and the player must report not playing at once, with no idle
        // in between. The byte count must also stay still for 300 ms, so touching the bar pauses
        // playback rather than moving on.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertFalse(SalamanderPlayer.isPlaying);
        int pausedAt = AppHost.played.size();
        AppHost.runFor(300);
        assertEquals(pausedAt, AppHost.played.size());
    }

    @Test
    public void repeatAndShuffleRowsExcludeEachOther() {
        AppHost.prepare(true);
        MainLayoutActivity activity = AppHost.launch();
        // The row found as effectsRow serves as repeat and crossfadeRow as shuffle. Turning repeat
        // on must clear shuffle both in the player and in the row's checked state.
        SettingsIconRow repeat = activity.findViewById(R.id.effectsRow);
        SettingsIconRow shuffle = activity.findViewById(R.id.crossfadeRow);
        shuffle.performClick();
        assertTrue(MainLayoutActivity.player.isShuffleEnabled());
        repeat.performClick();
        assertTrue(MainLayoutActivity.player.isRepeatEnabled());
        assertFalse(MainLayoutActivity.player.isShuffleEnabled());
        assertFalse(shuffle.isChecked());
    }

    @Test
    public void queueListShowsThePlayersQueueAndATapPlaysThatItem() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        list.getChildAt(0).performClick();
        assertTrue(AppHost.awaitPlayed(4096));

        RecyclerView queue = activity.findViewById(R.id.queueList);
        // Laid out again after playback starts, so the queue list has child views to read.
        AppHost.layOut(activity);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < queue.getChildCount(); i++) {
            shown.add(((TextView) queue.getChildAt(i).findViewById(R.id.songTitle)).getText().toString());
        }
        // The queue as shown must equal the start of the library order, and more than two rows
        // must exist for the tap on child 2 below.
        assertEquals(AppHost.listedTitles().subList(0, shown.size()), shown);
        assertTrue(shown.size() > 2);

        int before = AppHost.played.size();
        queue.getChildAt(2).performClick();
        assertTrue(AppHost.awaitPlayed(before + 4096));
        // Tapping queue row 2 must set the player's current index to 2 and play that track, shown
        // by 4096 further bytes.
        assertEquals(2, MainLayoutActivity.player.getCurrentIndex());
        assertEquals(AppHost.listedTitles().get(2),
                ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void aRowTappedWhileATrackPlaysPlaysFromItsFirstByteAndEachStartCounts() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        List<AudioTrack2> tracks = MainLayoutActivity.audioAdapter.getVisibleItems();
        AudioTrack2 first = tracks.get(0);
        AudioTrack2 second = tracks.get(1);
        list.getChildAt(0).performClick();
        assertTrue(AppHost.awaitPlayed(4096));
        int before = AppHost.played.size();
        // The second row is tapped while the first is still playing. Its output must begin at its
        // own first served byte, not resume at the first track's position.
        list.getChildAt(1).performClick();
        assertTrue(AppHost.awaitPlayed(before + 8192));
        assertPlaysFromItsStart(second, before);

        // Each start adds one to play_song:: for its path. play_album:: counts starts per album
        // id, so if both tracks share album 7 that key reads 2; otherwise each album key reads 1.
        assertEquals(1, AppPrefs.getLong("play_song::" + first.getPath(), 0));
        assertEquals(1, AppPrefs.getLong("play_song::" + second.getPath(), 0));
        boolean sameAlbum = first.getAlbumId() == second.getAlbumId();
        assertEquals(sameAlbum ? 2 : 1, AppPrefs.getLong("play_album::" + first.getAlbumId(), 0));
        assertEquals(sameAlbum ? 2 : 1, AppPrefs.getLong("play_album::" + second.getAlbumId(), 0));
    }

    @Test
    public void draggingToTheMiddleSeeksThereOnRelease() throws Exception {
        AppHost.prepare(true);
        AppHost.serveAudio();
        MainLayoutActivity activity = AppHost.launch();
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        list.getChildAt(0).performClick();
        assertTrue(AppHost.awaitPlayed(4096));

        SeekBar seekBar = activity.findViewById(R.id.seekBarView);
        long now = SystemClock.uptimeMillis();
        // The press lands at x = 10, which need not be under the thumb.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        int left = seekBar.getPaddingLeft();
        int width = seekBar.getWidth() - left - seekBar.getPaddingRight();
        // start is the thumb's x: progress over max, times the track width, plus the left padding.
        // The finger moves from the press point by the gap between that x and the track's centre.
        // With left padding 20, width 1000 and progress 0, start is 20 and x is 10 + (20 + 500 -
        // 20) = 510.
        float start = (float) seekBar.getProgress() / seekBar.getMax() * width + left;
        float x = 10 + (left + width / 2f - start);
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 10, 0));
        // The seek takes effect on the up event and the position is read at once; the check
        // accepts 4900 to 5500.
        int at = MainLayoutActivity.player.getProgressPermille();
        assertTrue("position " + at, at >= 4900 && at <= 5500);
    }
}
