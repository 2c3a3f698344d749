/*
 * Tests SalamanderPlayer directly on the sample library, without drawing the screen: serve
 * registers each WAV's PCM with a shadowed extractor, a raw decoder passes it through at a fixed
 * pace, and a ShadowAudioTrack listener collects every byte written to the audio track in written.
 * Because the output can be compared byte for byte with the file's PCM, tests check exact
 * passthrough, pause, seek, DSP switches and 32-bit widening, and they set hold to freeze a track
 * mid-way while notifications, the session, routing or USB events are checked. Shadows replace the
 * platform's session, routing, USB permission dialog and control transfers, and setUp and tearDown
 * build and release the player around each test.
 */
package com.lab.salamandermusic.salamanderx.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Looper;
import android.view.View;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.display.AppPrefs;

import com.lab.hx.view.ArtGlowView;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.AudioUtils;
import com.lab.standin.MediaStoreProvider;
import com.lab.standin.UsbDacStandIn;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The engine on the sample library: the host's extractor serves each WAV's PCM to a raw decoder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SalamanderPlayerTest.TimedExtractor.class, SalamanderPlayerTest.RecordingSession.class,
        SalamanderPlayerTest.RoutingAudioTrack.class, SalamanderPlayerTest.PermissionDialog.class,
        SalamanderPlayerTest.StandInConnection.class})
public class SalamanderPlayerTest {
    /** The host's extractor with sample times and seeking, which Robolectric's leaves out. */
    @Implements(MediaExtractor.class)
    public static class TimedExtractor extends ShadowMediaExtractor {
        /**
         * Assumes 16-bit samples, two bytes per sample per channel: an 8000 Hz stereo track gives
         * 2 × 2 × 8000 = 32000 bytes per second.
         */
        private long bytesPerSecond() {
            MediaFormat f = getTrackFormat(ReflectionHelpers.getField(this, "selectedTrackIndex"));
            return 2L * f.getInteger(MediaFormat.KEY_CHANNEL_COUNT) * f.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }

        @Implementation
        protected long getSampleTime() {
            // The selected track's read position, a private superclass field reached by
            // reflection, is a byte offset; at 32000 bytes per second, offset 16000 is 500000 µs.
            int[] positions = ReflectionHelpers.getField(this, "trackSampleReadPositions");
            return positions[(int) ReflectionHelpers.getField(this, "selectedTrackIndex")] * 1_000_000L / bytesPerSecond();
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            int[] positions = ReflectionHelpers.getField(this, "trackSampleReadPositions");
            // The byte offset is rounded down to a multiple of 4 so reads stay on whole 16-bit
            // stereo frames: 123457 µs at 32000 bytes per second is 3950 bytes, cut to 3948. The
            // seek mode is ignored.
            positions[(int) ReflectionHelpers.getField(this, "selectedTrackIndex")] = (int) (timeUs * bytesPerSecond() / 1_000_000L) & ~3;
        }
    }

    /** Keeps what the player hands its session, which the platform's session service would hold. */
    @Implements(MediaSession.class)
    public static class RecordingSession extends ShadowMediaSession {
        static MediaMetadata metadata;
        @RealObject private MediaSession session;

        @Implementation
        protected void setMetadata(MediaMetadata m) {
            // Static so tests read it without reaching the shadow; forwarding it to the
            // controller's shadow lets anything reading the session's controller see the same
            // metadata.
            metadata = m;
            shadowOf(session.getController()).setMetadata(m);
        }
    }

    /** The host's routing: a track takes the output device it prefers. */
    @Implements(AudioTrack.class)
    public static class RoutingAudioTrack extends ShadowAudioTrack {
        @Implementation
        protected boolean native_setOutputDevice(int deviceId) {
            // Reporting success lets the platform's AudioTrack keep the device passed to
            // setPreferredDevice, which the routing test reads back.
            return true;
        }
    }

    /** The system's USB permission dialog: it keeps the request for the test to answer. */
    @Implements(UsbManager.class)
    public static class PermissionDialog extends ShadowUsbManager {
        static PendingIntent request;

        @Implementation
        protected void requestPermission(UsbDevice device, PendingIntent pendingIntent) {
            // No dialog appears; the pending intent waits until the test sends it with its own
            // answer.
            request = pendingIntent;
        }
    }

    /** The device end of a USB connection: the stand-in DAC answers the control transfers. */
    @Implements(UsbDeviceConnection.class)
    public static class StandInConnection extends ShadowUsbDeviceConnection {
        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            // The timeout is dropped and UsbDacStandIn answers at once; its return value goes back
            // as the transfer's length or error code.
            return UsbDacStandIn.controlTransfer(requestType, request, value, index, buffer, length);
        }
    }

    /** While set, the host's decoder holds its next buffer, so a track stays mid-way. */
    private static volatile boolean hold;
    private Application app;
    private SalamanderPlayer player;
    private List<AudioTrack2> tracks;
    // Everything the listener saw since the last reset; it and the two fields after it are written
    // on the audio thread under this object's lock.
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private AudioFormat lastFormat;
    private AudioTrack lastTrack;
    // Registered with ShadowAudioTrack's static listener list in setUp and removed in tearDown.
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        synchronized (written) {
            written.write(data, 0, data.length);
            lastFormat = format;
            lastTrack = track;
        }
    };

    /** Registers a WAV file of the library with the host's extractor and returns its PCM. */
    private static byte[] serve(String path) throws Exception {
        // The first 12 bytes of a WAV are the RIFF id, its size and the WAVE id, so chunks start
        // at offset 12; all fields are little-endian.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(Paths.get(path))).order(ByteOrder.LITTLE_ENDIAN);
        int channels = 0;
        int rate = 0;
        // Each chunk is a 4-byte id, a 4-byte size and its body; the loop stops when fewer than 8
        // bytes remain for a chunk header.
        for (int i = 12; i + 8 <= b.limit(); ) {
            String id = new String(b.array(), i, 4, "US-ASCII");
            int size = b.getInt(i + 4);
            if (id.equals("fmt ")) {
                // In the fmt body, channels sit at offset 2 and the sample rate at offset 4, that
                // is i + 10 and i + 12 from the chunk start.
                channels = b.getShort(i + 10);
                rate = b.getInt(i + 12);
            } else if (id.equals("data")) {
                byte[] data = Arrays.copyOfRange(b.array(), i + 8, i + 8 + size);
                MediaFormat format = MediaFormat.createAudioFormat("audio/raw", rate, channels);
                // The duration assumes 16-bit samples: 32000 bytes of stereo at 8000 Hz is 8000
                // frames, so 1000000 µs.
                format.setLong(MediaFormat.KEY_DURATION, data.length / (2L * channels) * 1_000_000L / rate);
                // The data source is keyed by the file path, the same string play later hands to
                // the player.
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, data);
                return data;
            }
            // A chunk with an odd size is followed by one padding byte, which (size & 1) skips.
            i += 8 + size + (size & 1);
        }
        // Reached when the file has no data chunk.
        throw new IllegalArgumentException(path);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // MediaStoreProvider is registered under the media authority before the library is listed
        // below.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The host's raw decoder hands its input on, 20 ms for each 4 KiB buffer, and waits while hold is set.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            out.put(in);
            try {
                Thread.sleep(20);
                while (hold) Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag keeps the interruption visible to the code running
                // the decoder.
                Thread.currentThread().interrupt();
            }
        }));
        ShadowAudioTrack.addAudioDataListener(listener);
        // The library's tracks are fetched once here and serve both as the queue and as the source
        // of every file path the tests serve.
        tracks = AudioUtils.fetchTracksBlocking(app);
        // Created and resumed without showing its window: nothing is drawn, which under Robolectric's
        // software drawing would slow every step of the looper.
        Robolectric.buildActivity(MainLayoutActivity.class).create().start().resume();
        // Creating the activity leaves the player in a static field, which the tests use from here
        // on.
        player = MainLayoutActivity.player;
        player.setQueue(tracks);
    }

    @After
    public void tearDown() {
        // Cleared first so a decoder thread waiting in its hold loop can finish.
        hold = false;
        player.setDspMode(0);
        player.release();
        // Removing the listener stops later tests' writes from reaching this instance's buffer.
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    private int writtenSize() {
        // Locked because the listener appends from the audio thread.
        synchronized (written) {
            return written.size();
        }
    }

    private byte[] writtenBytes() {
        synchronized (written) {
            return written.toByteArray();
        }
    }

    /** Runs the main looper (and with it the player's ticks) until done or about ten seconds pass. */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each round moves looper time by 10 ms and sleeps 5 ms of real time for the decoder
        // thread; 2000 rounds add up to 20 s of looper time.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // A last idle runs anything posted just before done became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets posted work run for a while of looper time and real time. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms give one second of looper time, enough for the 850 ms notification
        // delay, and about 100 ms of real time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private byte[] play(int index) throws Exception {
        AudioTrack2 track = tracks.get(index);
        // The file is served before the player is pointed at it, so its PCM is already registered
        // when the track opens.
        byte[] pcm = serve(track.getPath());
        player.setQueueIndex(index);
        player.setCurrentSong(track.getPath(), track);
        return pcm;
    }

    @Test
    public void trackOfTheLibraryPlaysWithTitleInNotificationAndSession() throws Exception {
        byte[] pcm = play(0);
        // Waiting for half the PCM puts the track well into playback before hold freezes it.
        runUntil(() -> writtenSize() >= pcm.length / 2);
        hold = true;
        // While the screen is in front, the notification of a new title waits 850 ms.
        settle();
        assertTrue(player.getProgressPermille() > 0);
        String title = tracks.get(0).getTitle();
        // The title arrived through the shadowed setMetadata.
        assertEquals(title, RecordingSession.metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(tracks.get(0).getArtist(), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Three actions: in the notification test below, action 1 pauses, action 2 moves to the
        // next index and action 0 back to the previous one.
        assertEquals(3, n.actions.length);
        hold = false;
        // Released, the track plays to its end, and the output must then equal the file's PCM with
        // no byte lost, added or changed.
        runUntil(() -> writtenSize() >= pcm.length && !SalamanderPlayer.isPlaying);
        assertArrayEquals(pcm, writtenBytes());
        // Progress runs to 10000 here, since seekTo(5000) lands in the middle, so above 9000 means
        // past nine tenths.
        assertTrue(player.getProgressPermille() > 9000);
    }

    @Test
    public void pauseStopsTheWritesAndPlayResumesWithoutLoss() throws Exception {
        byte[] pcm = play(0);
        // A quarter of the PCM is written before pausing, leaving most of the track to check the
        // resume against.
        runUntil(() -> writtenSize() >= pcm.length / 4);
        player.pause();
        assertTrue(SalamanderPlayer.isPaused);
        settle();
        // The size is read only after one settle so writes already in flight have landed; a second
        // settle must add nothing.
        int paused = writtenSize();
        settle();
        assertEquals(paused, writtenSize());
        assertTrue(paused < pcm.length);
        player.play();
        runUntil(() -> writtenSize() >= pcm.length && !SalamanderPlayer.isPlaying);
        // After resuming, the whole output still equals the PCM, so pausing neither dropped nor
        // repeated a buffer.
        assertArrayEquals(pcm, writtenBytes());
    }

    @Test
    public void seekToTheMiddleContinuesFromThere() throws Exception {
        byte[] pcm = play(0);
        runUntil(() -> writtenSize() > 0);
        player.pause();
        // Settling after the pause lets the last in-flight write land, so before marks where the
        // seek's output begins.
        settle();
        int before = writtenSize();
        player.seekTo(5000);
        // 5000 of 10000 is the middle, and the progress shows the seek at once, before any more
        // output.
        assertEquals(5000, player.getProgressPermille());
        player.play();
        runUntil(() -> !SalamanderPlayer.isPlaying);
        byte[] out = writtenBytes();
        byte[] after = Arrays.copyOfRange(out, before, out.length);
        // Everything written after the seek is exactly the second half of the PCM, so playback
        // jumped straight to the halfway byte.
        assertArrayEquals(Arrays.copyOfRange(pcm, pcm.length / 2, pcm.length), after);
    }

    @Test
    public void eachDspSwitchChangesTheOutput() throws Exception {
        // Static switches of the activity, each checked on its own.
        CompoundButton[] switches = {MainLayoutActivity.effectsSwitch, MainLayoutActivity.spatialSwitch, MainLayoutActivity.stereoSwitch};
        for (CompoundButton s : switches) {
            synchronized (written) {
                written.reset();
            }
            // Only this switch is on while row 1 plays.
            s.setChecked(true);
            byte[] pcm = play(1);
            runUntil(() -> writtenSize() >= 16384);
            // Playback stops before the switch is turned off, so the captured bytes were all made
            // with it on; settle lets the stop finish before the next round.
            player.stopPlayback();
            s.setChecked(false);
            settle();
            byte[] out = Arrays.copyOf(writtenBytes(), 16384);
            assertFalse(Arrays.equals(Arrays.copyOf(pcm, 16384), out));
        }
        synchronized (written) {
            written.reset();
        }
        byte[] pcm = play(1);
        runUntil(() -> writtenSize() >= 16384);
        // With all three off, the first 16384 bytes equal the file's, so each difference above
        // came from its own switch.
        assertArrayEquals(Arrays.copyOf(pcm, 16384), Arrays.copyOf(writtenBytes(), 16384));
    }

    @Test
    public void thirtyTwoBitModeWidensSamplesAtTheMediaRate() throws Exception {
        // Mode 1 makes the player write 32-bit PCM, so the output is twice the PCM's size.
        player.setDspMode(1);
        byte[] pcm = play(0);
        runUntil(() -> writtenSize() >= pcm.length * 2);
        byte[] out = writtenBytes();
        assertEquals(AudioFormat.ENCODING_PCM_32BIT, lastFormat.getEncoding());
        assertEquals(8000, lastFormat.getSampleRate());
        ByteBuffer in = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer wide = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
        // Each 16-bit sample must sit in the top half of a 32-bit one at the unchanged 8000 Hz:
        // 0x1234 becomes 0x12340000 and -1 becomes -65536, since the short widens with its sign
        // before the shift.
        for (int i = 0; i < pcm.length / 2; i++) assertEquals(in.getShort(i * 2) << 16, wide.getInt(i * 4));
    }

    @Test
    public void nextPreviousShuffleAndRepeatPickTheQueueIndex() throws Exception {
        play(0);
        // From 0, next gives 1; two previous steps go from 1 to 0 and then wrap to the last index.
        player.skipToNext();
        assertEquals(1, player.getCurrentIndex());
        player.skipToPrevious();
        player.skipToPrevious();
        assertEquals(tracks.size() - 1, player.getCurrentIndex());
        player.setShuffle(true);
        int from = player.getCurrentIndex();
        // With shuffle on, next moves somewhere else and previous returns to where it came from.
        player.skipToNext();
        assertNotEquals(from, player.getCurrentIndex());
        player.skipToPrevious();
        assertEquals(from, player.getCurrentIndex());
        player.setRepeat(true);
        // Turning repeat on turns shuffle off.
        assertFalse(player.isShuffleEnabled());
        play(2);
        String key = "play_song::" + tracks.get(2).getPath();
        // With repeat on, the same track starts again: its play count reaching 2 while the index
        // stays 2 shows a restart rather than a move on.
        runUntil(() -> AppPrefs.getLong(key, 0) >= 2);
        assertEquals(2, player.getCurrentIndex());
        assertTrue(AppPrefs.getLong(key, 0) >= 2);
    }

    @Test
    public void playStatisticsCountPerSongAndAlbum() throws Exception {
        AudioTrack2 a = tracks.get(0);
        AudioTrack2 sameAlbum = null;
        // Needs a second track on a's album; the loop keeps the last such track.
        for (AudioTrack2 t : tracks) if (t != a && t.getAlbumId() == a.getAlbumId()) sameAlbum = t;
        player.startTrack(a.getPath(), a);
        player.startTrack(a.getPath(), a);
        player.startTrack(sameAlbum.getPath(), sameAlbum);
        player.startTrack(a.getPath(), a);
        // The expected counts trace as follows: the back-to-back second start of a adds nothing,
        // so a has 1, sameAlbum 1, a again 2, and each of the three counted starts adds to the
        // album, making 3.
        assertEquals(2L, AppPrefs.getLong("play_song::" + a.getPath(), 0));
        assertEquals(1L, AppPrefs.getLong("play_song::" + sameAlbum.getPath(), 0));
        assertEquals(3L, AppPrefs.getLong("play_album::" + a.getAlbumId(), 0));
        // Asked for one album, the top entry is a's album key.
        assertEquals("play_album::" + a.getAlbumId(), player.getTopAlbums(1).get(0).getKey());
    }

    @Test
    public void usbOutputAddedMidTrackIsPreferredUntilItIsRemoved() throws Exception {
        byte[] pcm = play(0);
        runUntil(() -> writtenSize() > 0);
        hold = true;
        AudioDeviceInfo dac = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build();
        // An output device is a sink, which the builder leaves unset.
        ReflectionHelpers.setField(ReflectionHelpers.getField(dac, "mPort"), "mRole", android.media.AudioPort.ROLE_SINK);
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        // true also notifies registered device callbacks, so the player hears of the DAC while the
        // track is held mid-way.
        audio.addOutputDevice(dac, true);
        settle();
        // lastTrack is the track that received the last write, frozen by hold, so its preferred
        // device shows the player's routing.
        assertEquals(dac, lastTrack.getPreferredDevice());
        audio.removeOutputDevice(dac, true);
        settle();
        // Once the device is gone, the preference is cleared back to null.
        assertEquals(null, lastTrack.getPreferredDevice());
    }

    @Test
    public void usbDacAttachedWithTheSwitchOnAsksPermissionIsProbedOnceGrantedAndLeavesNoNameUnplugged() throws Exception {
        // The static dim switch is on before the DAC appears.
        MainLayoutActivity.dimSwitch.setChecked(true);
        // The glow is attached once the screen is shown, which these tests leave out.
        MainLayoutActivity.leftGlowView = ArtGlowView.attach(new View(app));
        UsbDevice dac = UsbDacStandIn.device();
        StringBuilder told = new StringBuilder();
        // The listener only records attach and detach calls, in order.
        UsbAudioMonitor monitor = new UsbAudioMonitor(app, new UsbDeviceListener() {
            @Override
            public void onAudioDevicesChanged(boolean isUsbAudioDevice, AudioDeviceInfo[] devices) {
            }

            @Override
            public void onUsbDeviceAttached(UsbDevice device) {
                told.append("attached ");
            }

            @Override
            public void onUsbDeviceDetached(UsbDevice device) {
                told.append("detached");
            }
        });
        monitor.start();
        UsbManager usb = app.getSystemService(UsbManager.class);
        // Added without permission, so the attach broadcast must lead to a request.
        shadowOf(usb).addOrUpdateUsbDevice(dac, false);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dac));
        settle();
        assertTrue(PermissionDialog.request != null);
        // Permission is granted on the manager before the kept request is answered with a granted
        // result for the same device.
        shadowOf(usb).addOrUpdateUsbDevice(dac, true);
        PermissionDialog.request.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, dac)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // The test waits for pendingState 4 before reading the probed strings.
        runUntil(() -> SalamanderPlayer.pendingState == 4);
        // Vendor, product and serial come from UsbDacStandIn's string table through the shadowed
        // control transfers.
        assertEquals(UsbDacStandIn.STRINGS[0], SalamanderPlayer.getVendorName());
        assertEquals(UsbDacStandIn.STRINGS[1], SalamanderPlayer.getProductName());
        assertEquals(UsbDacStandIn.STRINGS[2], SalamanderPlayer.getSerialNumber());
        assertEquals(UsbDacStandIn.VENDOR_ID, SalamanderPlayer.getVendorId());

        shadowOf(usb).removeUsbDevice(dac);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, dac));
        settle();
        // After the detach no vendor name is left in the album name text.
        assertFalse(MainLayoutActivity.albumNameText.getText().toString().contains(UsbDacStandIn.STRINGS[0]));
        monitor.stop();
        // Each callback ran exactly once, attach before detach.
        assertEquals("attached detached", told.toString());
    }

    @Test
    public void becomingNoisyPausesAndShowsThePlayIcon() throws Exception {
        byte[] pcm = play(0);
        runUntil(() -> writtenSize() > 0);
        hold = true;
        // hold keeps the track mid-way, so only the broadcast can stop it.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        settle();
        assertTrue(SalamanderPlayer.isPaused);
        assertFalse(SalamanderPlayer.isPlaying);
        // The button's image comes from the play icon resource.
        assertEquals(com.lab.salamandermusic.DrawableIds.ic_play,
                shadowOf(MainLayoutActivity.nextButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void notificationButtonsReachTheSessionWhichPausesPlaysAndSkips() throws Exception {
        byte[] pcm = play(1);
        runUntil(() -> writtenSize() > 0);
        hold = true;
        settle();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // Action 1 pauses; a media-button broadcast with KEYCODE_MEDIA_PLAY, limited to this
        // package, resumes.
        n.actions[1].actionIntent.send();
        settle();
        assertTrue(SalamanderPlayer.isPaused);
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        settle();
        assertFalse(SalamanderPlayer.isPaused);
        // From index 1, action 2 moves to 2 and action 0 back to 1.
        n.actions[2].actionIntent.send();
        settle();
        assertEquals(2, player.getCurrentIndex());
        n.actions[0].actionIntent.send();
        settle();
        assertEquals(1, player.getCurrentIndex());
    }

    @Test
    public void savedEqualizerGainsAreRestoredAtTrackStart() throws Exception {
        // Band 3 is saved at 4 dB before the track starts.
        AppPrefs.setFloat("salam_eq_gain_3", 4f);
        play(0);
        runUntil(() -> writtenSize() > 0);
        settle();
        // Checked only after the track has written and settled, since the EQ is made at track
        // start.
        assertEquals(SalamanderPlayer.bandCount(), SalamanderPlayer.postEq.getBandCount());
        // Band 3 sits at 350 Hz and takes the saved 4 dB; band 2, with nothing saved, stays at 0.
        assertEquals(350f, SalamanderPlayer.postEq.getBand(3).getCutoffFrequency(), 0f);
        assertEquals(4f, SalamanderPlayer.postEq.getBand(3).getGain(), 0f);
        assertEquals(0f, SalamanderPlayer.postEq.getBand(2).getGain(), 0f);
    }

    @Test
    public void sleepTimerPausesWhenItRunsOut() throws Exception {
        play(0);
        runUntil(() -> writtenSize() > 0);
        player.setSleepTimer(SalamanderPlayer.SleepTimerMode.MIN_10);
        // Right after setting, ten minutes is 600000 ms left.
        assertEquals(600_000L, player.getSleepTimerRemaining());
        // Ten minutes of looper time run the timer to its end; it then pauses playback and turns
        // itself off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(SalamanderPlayer.isPaused);
        assertEquals(SalamanderPlayer.SleepTimerMode.OFF, player.getSleepTimerMode());
    }
}
