/*
 * Drives MainLayoutActivity's settings through clicks, touches and clock jumps on a 360 × 640 dp
 * xxhdpi screen while the sample library plays, and checks what each setting changes in the
 * player, the window or the started intents. AppHost supplies the audio, the layout and the bytes
 * that reached the audio track; tests open the activity through start(), play a list row with
 * playRow, open panels with click and read SalamanderPlayer's static state. Player and effect
 * state are static and outlive an activity, so start clears the effect fields, tearDown stops
 * playback, and restart tears the activity down fully to check what a setting keeps after
 * reopening.
 */
package com.lab.salamandermusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lab.hx.view.VerticalSeekBarGroup;
import com.lab.salamandermusic.salamanderx.player.SalamanderPlayer;
import com.lab.standin.UsbDacStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowUsbManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings page's jobs as the screen runs them, with the sample library playing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingsOnScreenTest {
    /**
     * Kept so restart can take this activity through pause, stop and destroy before building the
     * next one.
     */
    private ActivityController<MainLayoutActivity> controller;

    @After
    public void tearDown() {
        // Playback runs on its own decoder thread through the static player; stopping it keeps a
        // track from running on into the next test.
        if (MainLayoutActivity.player != null) MainLayoutActivity.player.stopPlayback();
    }

    /** The sample library's audio, decoded at a quarter of real time so that a track outlasts each step. */
    private static void serveAudio() throws Exception {
        AppHost.serveAudio();
        // Each 4 KiB input buffer is copied to the output unchanged, so with no effect on, the
        // bytes that reach the track are the sample library's own PCM.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            out.put(in);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // Putting the interrupt flag back lets whatever stops the decoder thread still see
                // that it was interrupted.
                Thread.currentThread().interrupt();
            }
        }));
    }

    private MainLayoutActivity start() {
        AppHost.prepare(true);
        // A fresh process: no track has made the engine's effect yet.
        SalamanderPlayer.dynamicsProcessing = SalamanderPlayer.dynamicsProcessor = null;
        SalamanderPlayer.postEq = null;
        // setup() takes the activity through create, start, resume and visible before
        // AppHost.settle is called.
        controller = Robolectric.buildActivity(MainLayoutActivity.class).setup();
        AppHost.settle();
        return controller.get();
    }

    /** Closes the app and opens it again, as the user would after a restart. */
    private MainLayoutActivity restart() {
        // Playback is stopped before the activity is destroyed, so values seen after reopening can
        // only come from what the settings kept.
        if (MainLayoutActivity.player != null) MainLayoutActivity.player.stopPlayback();
        controller.pause().stop().destroy();
        return start();
    }

    private static void playRow(MainLayoutActivity activity, int row) {
        // The list must be laid out for getChildAt(row) to return a row view.
        AppHost.layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        // The buffer is reset under its own lock because the audio path appends to it from another
        // thread; awaitPlayed then counts only this row's bytes.
        synchronized (AppHost.played) {
            AppHost.played.reset();
        }
        list.getChildAt(row).performClick();
        // 4096 bytes is one decoder buffer, so playback has really reached the track before the
        // test goes on.
        assertTrue(AppHost.awaitPlayed(4096));
    }

    private static Dialog click(MainLayoutActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets the click's posted work create and show the dialog; a click
        // that opens none gives back the latest earlier dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The clock moves on at once, as after a while with the screen untouched. */
    private static void passTime(Duration duration) {
        // The whole duration passes in one step and only then does idle run the work that came
        // due, so a countdown sees one jump rather than many ticks.
        ShadowSystemClock.advanceBy(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String sleepStatus(MainLayoutActivity activity) {
        Dialog panel = click(activity, R.id.dimFrame);
        String status = ((TextView) panel.findViewById(R.id.tv_sleep_timer_status)).getText().toString();
        // Cancel closes the panel without touching the timer, as the following reads show: the
        // countdown keeps running across sleepStatus calls.
        panel.findViewById(R.id.tv_sleep_cancel).performClick();
        return status;
    }

    @Test
    public void tenMinuteSleepTimerCountsDownThenPausesPlayback() throws Exception {
        serveAudio();
        MainLayoutActivity activity = start();
        playRow(activity, 0);

        Dialog panel = click(activity, R.id.dimFrame);
        // cb_option_10 picks the ten-minute option, and confirm starts it.
        panel.findViewById(R.id.cb_option_10).performClick();
        panel.findViewById(R.id.tv_sleep_confirm).performClick();
        // The pattern accepts 10:00 or 9:5x because a second may already have passed by the time
        // the panel is read.
        assertTrue(sleepStatus(activity).matches("(?s)将在 (10:00|9:5\\d) 后暂停.*"));

        passTime(Duration.ofMinutes(9));
        // After 9 of the 10 minutes the status shows about one minute left and playback is still
        // running.
        assertTrue(sleepStatus(activity).matches("(?s)将在 (1:00|0:5\\d) 后暂停.*"));
        assertTrue(SalamanderPlayer.isPlaying);

        // 61 more seconds take the clock past the ten-minute mark, so the timer has fired.
        passTime(Duration.ofSeconds(61));
        assertTrue(SalamanderPlayer.stopped);
        assertFalse(SalamanderPlayer.isPlaying);
        assertEquals("未设置定时", sleepStatus(activity));
        int played = AppHost.played.size();
        // Half a second of real time is one decoder buffer at this pace; together with the looper
        // run, any write still on its way would have grown played.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(played, AppHost.played.size());
    }

    /**
     * Aims at the band's centre: with 30 dp bands 35 dp apart, band 2 at xxhdpi (3 px per dp) is
     * at x = 2 × 105 + 45 = 255 px. The finger then rises fraction × 250 dp, the track's height,
     * so 0.25 moves it 187.5 px.
     */
    private static VerticalSeekBarGroup drag(Dialog eq, int band, float fraction) {
        VerticalSeekBarGroup group = eq.findViewById(R.id.customEqGroup);
        float density = group.getResources().getDisplayMetrics().density;
        float x = band * 35 * density + 15 * density;
        // The expected values depend only on the distance moved, not on this starting height.
        float y = 400;
        long now = SystemClock.uptimeMillis();
        // dispatchTouchEvent goes through the view's normal touch path, unlike the direct
        // onTouchEvent calls of the view test.
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y - fraction * 250 * density, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y - fraction * 250 * density, 0));
        return group;
    }

    private static float postEqGain(int band) {
        // The track's EQ is set up 200 ms after its effect is made.
        for (int i = 0; i < 100 && SalamanderPlayer.postEq == null; i++) {
            // Up to 100 rounds of 100 ms give the effect ten seconds of looper time to appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // postEq only signals that set-up has run; the gain itself is read from channel 0 of the
        // dynamics processing effect.
        return SalamanderPlayer.dynamicsProcessing.getPostEqBandByChannelIndex(0, band).getGain();
    }

    @Test
    public void eqBandReachesThePostEqAndSurvivesARestartAndResetFlattensBeforePlayback() throws Exception {
        serveAudio();
        MainLayoutActivity activity = start();
        playRow(activity, 0);
        // A quarter of the track up is +7.5 dB on the slider, stored and applied at 80%.
        drag(click(activity, R.id.equalizerRow2), 2, 0.25f);
        // 0.25 above the middle is +7.5 dB on the slider and 7.5 × 0.8 = 6.0 dB in the post EQ.
        assertEquals(6.0f, postEqGain(2), 0.01f);
        // The neighbouring band stays flat, so the drag changed only band 2.
        assertEquals(0f, postEqGain(1), 0.01f);

        // After the restart the slider shows 0.5 + 0.25 = 0.75, and a different row gets the same
        // 6 dB, so the gain is kept as a setting rather than per track.
        activity = restart();
        Dialog eq = click(activity, R.id.equalizerRow2);
        VerticalSeekBarGroup group = eq.findViewById(R.id.customEqGroup);
        assertEquals(0.75f, group.getBandValue(2), 0.01f);
        playRow(activity, 1);
        assertEquals(6.0f, postEqGain(2), 0.01f);

        // Stopped before the restart so the reset below happens with nothing playing.
        MainLayoutActivity.player.stopPlayback();
        activity = restart();
        eq = click(activity, R.id.equalizerRow2);
        eq.findViewById(R.id.resetFlat).performClick();
        // resetFlat brings band 2 back to the middle, 0.5, and the next track starts with 0 dB
        // there.
        assertEquals(0.5f, ((VerticalSeekBarGroup) eq.findViewById(R.id.customEqGroup)).getBandValue(2), 0.001f);
        playRow(activity, 0);
        assertEquals(0f, postEqGain(2), 0.01f);
    }

    @Test
    public void appInfoShowsTheAppAndOkOpensItsLink() {
        MainLayoutActivity activity = start();
        Dialog info = click(activity, R.id.backRow);
        // The dialog opened from backRow shows the app's name and a non-null icon.
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) info.findViewById(ViewIds.appName)).getText().toString());
        assertNotNull(((android.widget.ImageView) info.findViewById(ViewIds.appIcon)).getDrawable());
        // OK must start an ACTION_VIEW intent whose data is the URI held in the string
        // StringIds.messageResId.
        info.findViewById(ViewIds.okButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(activity.getString(StringIds.messageResId)), view.getData());
    }

    @Test
    public void shareOffersThePlayingTrackThroughAChooser() throws Exception {
        serveAudio();
        MainLayoutActivity activity = start();
        playRow(activity, 1);
        // Clicking eqRow while row 1 plays starts a chooser that wraps a send intent.
        activity.findViewById(R.id.eqRow).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The track being shared is row 1's, by title.
        assertEquals(AppHost.listedTitles().get(1), SalamanderPlayer.currentSong.getTitle());
        // Dropping the trailing numeric id must leave the external audio content URI, so the
        // stream points at a single MediaStore audio row.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, uri.buildUpon().path(uri.getPath().replaceAll("/\\d+$", "")).build());
        // Querying that row's _data column gives back the playing song's path.
        try (Cursor row = activity.getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(SalamanderPlayer.currentSong.getPath(), row.getString(0));
        }
    }

    @Test
    public void virtualBassTurnedOnDuringPlaybackRaisesTheInputGainAndIsEnabledAgain() throws Exception {
        serveAudio();
        MainLayoutActivity activity = start();
        playRow(activity, 0);
        // Called only to wait for the track's effect to exist before the switch is turned on.
        postEqGain(0);
        CompoundButton bass = activity.findViewById(R.id.crossfadeSwitch);
        // The switch is turned on while the track plays, and 400 ms of looper time let the change
        // reach the running effect.
        bass.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Channel 0 must now have an input gain of 5.5 dB, and the switch must be clickable again
        // afterwards.
        assertEquals(5.5f, SalamanderPlayer.dynamicsProcessing.getInputGainByChannelIndex(0), 0.01f);
        assertTrue(bass.isEnabled());
    }

    /** The system's USB permission dialog: it keeps the request it is asked for. */
    @Implements(UsbManager.class)
    public static class UsbPermissionDialog extends ShadowUsbManager {
        /**
         * Static, so the test can read the request after the activity made it; it holds whichever
         * request came last.
         */
        static PendingIntent request;

        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent pendingIntent) {
            request = pendingIntent;
        }
    }

    /** Plays a row from its start and gives the first bytes that reached the track. */
    private static byte[] firstPcm(MainLayoutActivity activity, int bytes) {
        // The last track's decoding ends at its next buffer.
        MainLayoutActivity.player.stopPlayback();
        // 600 ms covers one 500 ms decoder buffer, after which the stopped decoding has ended.
        AppHost.runFor(600);
        playRow(activity, 0);
        // playRow only waited for 4096 bytes; this waits for as many as the caller asks.
        assertTrue(AppHost.awaitPlayed(bytes));
        synchronized (AppHost.played) {
            // The copy is taken under the lock and cut to exactly the asked length, even if more
            // has arrived.
            return Arrays.copyOf(AppHost.played.toByteArray(), bytes);
        }
    }

    /** The 16-bit samples that a 32-bit track got, each in the top half of its frame. */
    private static byte[] topHalves(byte[] wide) {
        // Worked case: 8 input bytes hold two little-endian 32-bit frames; i = 0 takes bytes 2 and
        // 3, and i = 2 takes bytes 6 and 7, the upper 16 bits of each. So 16384 bytes of 32-bit
        // output give 8192 bytes, the same length as the 16-bit reference capture.
        byte[] samples = new byte[wide.length / 2];
        for (int i = 0; i + 1 < samples.length; i += 2) {
            samples[i] = wide[i * 2 + 2];
            samples[i + 1] = wide[i * 2 + 3];
        }
        return samples;
    }

    private static boolean checked(MainLayoutActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    @Config(shadows = UsbPermissionDialog.class)
    public void audioSwitchesChangeWhatReachesTheTrackAndSurviveARestart() throws Exception {
        serveAudio();
        List<Integer> encodings = new ArrayList<>();
        // The listener runs on the audio writing thread, so the list is locked on both sides.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (encodings) {
                encodings.add(format.getEncoding());
            }
        });
        MainLayoutActivity activity = start();
        // 8192 bytes captured with every audio switch in its starting state serve as the
        // reference.
        byte[] plain = firstPcm(activity, 8192);
        // Each of the five switches is clicked once from its starting state.
        for (int id : new int[] {R.id.crossfadeSwitch, R.id.equalizerSwitch, R.id.dimSwitch, R.id.gaplessSwitch, R.id.blurSwitch}) {
            activity.findViewById(id).performClick();
        }
        // Headphone and speaker surround exclude each other.
        assertFalse(checked(activity, R.id.gaplessSwitch));

        // After the restart the four that stayed on must still be checked.
        activity = restart();
        for (int id : new int[] {R.id.crossfadeSwitch, R.id.equalizerSwitch, R.id.dimSwitch, R.id.blurSwitch}) {
            assertTrue(checked(activity, id));
        }
        assertFalse(checked(activity, R.id.gaplessSwitch));
        // Cleared so the encoding read below belongs to this playback only.
        synchronized (encodings) {
            encodings.clear();
        }
        byte[] surround = topHalves(firstPcm(activity, 16384));
        synchronized (encodings) {
            // With these switches on, the track is written as 32-bit PCM, which is why topHalves
            // is applied before any comparison.
            assertEquals(Integer.valueOf(AudioFormat.ENCODING_PCM_32BIT), encodings.get(encodings.size() - 1));
        }
        // Virtual bass raises the engine's input gain.
        postEqGain(0);
        assertEquals(5.5f, SalamanderPlayer.dynamicsProcessing.getInputGainByChannelIndex(0), 0.01f);
        // The output with these switches on differs from the plain reference.
        assertFalse(Arrays.equals(plain, surround));

        // Turning blurSwitch off leaves crossfadeSwitch on; the output then differs from both
        // earlier captures.
        activity.findViewById(R.id.blurSwitch).performClick();
        byte[] bassOnly = topHalves(firstPcm(activity, 16384));
        assertFalse(Arrays.equals(plain, bassOnly));
        assertFalse(Arrays.equals(surround, bassOnly));
        activity.findViewById(R.id.crossfadeSwitch).performClick();
        // With these two off and the rest still on, the top halves match the plain reference byte
        // for byte.
        assertArrayEquals(plain, topHalves(firstPcm(activity, 16384)));

        // The USB DAC switch lets an attached DAC ask for permission.
        UsbDevice dac = UsbDacStandIn.device();
        UsbManager usb = activity.getSystemService(UsbManager.class);
        // false: the DAC is present without permission, so the app has to ask for it.
        shadowOf(usb).addOrUpdateUsbDevice(dac, false);
        activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dac));
        shadowOf(Looper.getMainLooper()).idle();
        // The shadowed requestPermission kept the pending intent, which shows the attach broadcast
        // led to a request.
        assertNotNull(UsbPermissionDialog.request);
    }

    /**
     * Five display switches, clicked in this order and checked together.
     */
    private static final int[] DISPLAY_SWITCHES = {R.id.blurGlassSwitch, R.id.hdrSwitch, R.id.lyricsSwitch,
            R.id.goodModeSwitch, R.id.lightAlwaysSwitch};

    private static boolean statusBarShown(MainLayoutActivity activity) {
        // Idling first lets any posted inset or visibility change apply before the root insets are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().getRootWindowInsets().isVisible(WindowInsets.Type.statusBars());
    }

    private static boolean keepsScreenOn(MainLayoutActivity activity) {
        // FLAG_KEEP_SCREEN_ON is tested as one bit of the window's flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void displaySwitchesApplyAtOnceAndSurviveARestart() {
        MainLayoutActivity activity = start();
        // The starting state: blur on, default colour mode, no status bar, track info fully
        // opaque, screen allowed to turn off.
        assertTrue(MainLayoutActivity.blurEnabled);
        assertEquals(ActivityInfo.COLOR_MODE_DEFAULT, activity.getWindow().getColorMode());
        assertFalse(statusBarShown(activity));
        assertEquals(1f, activity.findViewById(R.id.trackInfoRow).getAlpha(), 0f);
        assertFalse(keepsScreenOn(activity));

        for (int id : DISPLAY_SWITCHES) activity.findViewById(id).performClick();
        // Round 0 checks the effects right after the clicks and round 1 the same effects after a
        // restart, so each must both apply at once and be restored.
        for (int round = 0; round < 2; round++) {
            assertFalse(MainLayoutActivity.blurEnabled);
            assertEquals(ActivityInfo.COLOR_MODE_HDR, activity.getWindow().getColorMode());
            assertTrue(statusBarShown(activity));
            assertEquals(0f, activity.findViewById(R.id.trackInfoRow).getAlpha(), 0f);
            assertTrue(keepsScreenOn(activity));
            // Blur glass starts on, the others off; each click turned one over.
            for (int id : DISPLAY_SWITCHES) {
                assertEquals(id != R.id.blurGlassSwitch, ((CompoundButton) activity.findViewById(id)).isChecked());
            }
            activity = restart();
        }
    }
}
