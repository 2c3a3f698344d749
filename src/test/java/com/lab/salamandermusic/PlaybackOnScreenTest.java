package com.lab.salamandermusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lab.hx.view.SettingsIconRow;

import androidx.recyclerview.widget.RecyclerView;

import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playback started from the screen, with the device's media framework serving the sample library. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlaybackOnScreenTest {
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
        list.getChildAt(1).performClick();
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

        activity.findViewById(R.id.playButton).performClick();
        AppHost.runFor(300);
        assertFalse(SalamanderPlayer.isPlaying);
        int pausedAt = AppHost.played.size();
        AppHost.runFor(500);
        assertEquals(pausedAt, AppHost.played.size());

        activity.findViewById(R.id.playButton).performClick();
        assertTrue(AppHost.awaitPlayed(pausedAt + 4096));
        assertTrue(SalamanderPlayer.isPlaying);

        activity.findViewById(R.id.nextButton).performClick();
        AppHost.awaitPlayed(AppHost.played.size() + 4096);
        assertEquals(AppHost.listedTitles().get(1),
                ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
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
        SettingsIconRow repeat = activity.findViewById(R.id.effectsRow);
        SettingsIconRow shuffle = activity.findViewById(R.id.crossfadeRow);
        shuffle.performClick();
        assertTrue(MainLayoutActivity.player.isShuffleEnabled());
        repeat.performClick();
        assertTrue(MainLayoutActivity.player.isRepeatEnabled());
        assertFalse(MainLayoutActivity.player.isShuffleEnabled());
        assertFalse(shuffle.isChecked());
    }
}
