package com.lab.salamandermusic;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.service.AudioScanService;
import com.lab.standin.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the device does around the app under Robolectric: the MediaStore stand-in with the sample
 * library, the permission dialog's answer, started services run, and a look at the screen.
 */
public final class AppHost {
    private AppHost() {}

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Serves the sample library and answers the audio permission request. */
    public static void prepare(boolean grantAudio) {
        // A fresh process: the activity's static state starts at its defaults, with a new image loader.
        Glide.tearDown();
        // A phone's image memory. Robolectric's small memory class leaves room for two or three
        // covers, and a cover evicted while a background preload has just taken it is recycled in use.
        Glide.init(app(), new GlideBuilder().setMemoryCache(new LruResourceCache(64L << 20)));
        // These statics survive between tests in one JVM, so each start resets them as a new
        // process would.
        MainLayoutActivity.isExpanded = false;
        MainLayoutActivity.isLoading = false;
        MainLayoutActivity.autoPlay = false;
        // Registers MediaStoreProvider under the media authority, so the app's MediaStore queries
        // reach the sample library.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        if (grantAudio) {
            shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.POST_NOTIFICATIONS);
        } else {
            // Only the audio permission is denied; the notification permission is left as it was.
            shadowOf(app()).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        }
    }

    /** PCM that reached an AudioTrack since serveAudio, as the device's audio output would get it. */
    public static final ByteArrayOutputStream played = new ByteArrayOutputStream();

    /** Each sample file's PCM as the media framework serves it, by the file's path. */
    public static final Map<String, byte[]> served = new HashMap<>();

    /** The PCM that reached the output from byte from on. */
    public static byte[] playedSince(int from) {
        // from must not exceed the number of bytes written so far, or copyOfRange throws.
        synchronized (played) {
            byte[] all = played.toByteArray();
            return Arrays.copyOfRange(all, from, all.length);
        }
    }

    /**
     * Appends each buffer written to any AudioTrack; it is added only after serveAudio has reset
     * played.
     */
    private static final ShadowAudioTrack.OnAudioDataWrittenListener OUTPUT = (track, data, format) -> {
        synchronized (played) {
            played.write(data, 0, data.length);
        }
    };

    /**
     * The device's media framework for the sample library: its extractor serves each WAV file's PCM
     * and a raw decoder hands it on at about real time (4 KiB, 128 ms of audio, each 100 ms); what
     * reaches an AudioTrack is kept in played.
     */
    public static void serveAudio() throws IOException {
        // Input and output buffers are 4096 bytes, and each copy sleeps 100 ms, so decoding keeps
        // pace with playback.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            out.put(in);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
        List<File> files = new ArrayList<>();
        collectWavs(MediaStoreProvider.getLibrary(), files);
        for (File file : files) {
            ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            int channels = 0;
            int rate = 0;
            // RIFF chunks start at byte 12, after the RIFF id, its size and the WAVE tag. Each
            // chunk is a 4-byte id, a little-endian size and then the payload.
            for (int i = 12; i + 8 <= b.limit(); ) {
                String id = new String(b.array(), i, 4, StandardCharsets.US_ASCII);
                int size = b.getInt(i + 4);
                if (id.equals("fmt ")) {
                    // In fmt, channels sits 2 bytes into the payload (offset 10 from the chunk
                    // start) and the sample rate 4 bytes in (offset 12).
                    channels = b.getShort(i + 10);
                    rate = b.getInt(i + 12);
                } else if (id.equals("data")) {
                    byte[] pcm = Arrays.copyOfRange(b.array(), i + 8, i + 8 + size);
                    served.put(file.getAbsolutePath(), pcm);
                    MediaFormat format = MediaFormat.createAudioFormat("audio/raw", rate, channels);
                    // The duration in microseconds assumes 16-bit samples: 32000 bytes of mono at
                    // 16000 Hz are 16000 frames, and 16000 × 1,000,000 / 16000 gives 1,000,000 µs.
                    format.setLong(MediaFormat.KEY_DURATION, pcm.length / (2L * channels) * 1_000_000L / rate);
                    ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getAbsolutePath()), format, pcm);
                    // Stops at the data chunk; a file without one is not served.
                    break;
                }
                // Chunks are padded to an even length, so an odd size skips one extra byte: size 9
                // moves on by 18 bytes.
                i += 8 + size + (size & 1);
            }
        }
        // Clears output left from earlier plays before the listener starts counting.
        synchronized (played) {
            played.reset();
        }
        ShadowAudioTrack.addAudioDataListener(OUTPUT);
    }

    private static void collectWavs(File dir, List<File> out) {
        // listFiles returns null for a path that is not a readable directory; such a path adds
        // nothing.
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collectWavs(child, out);
            else if (child.getName().endsWith(".wav")) out.add(child);
        }
    }

    /** Lets the clock and the decoding thread run for about ms. */
    public static void runFor(int ms) {
        // Runs ms / 50 rounds, each advancing the looper 50 ms and sleeping 50 ms of real time:
        // 200 gives four rounds, and anything below 50 does nothing.
        for (int i = 0; i < ms / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the clock and the decoding thread run until the output has more than bytes of PCM. */
    public static boolean awaitPlayed(int bytes) {
        // At most 300 rounds of 50 ms looper time and a 10 ms sleep; returns true as soon as
        // played holds strictly more than bytes.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            synchronized (played) {
                if (played.size() > bytes) return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Opens the app from the launcher and runs what it starts until the screen settles. */
    public static MainLayoutActivity launch() {
        // setup runs the activity through create, start and resume.
        ActivityController<MainLayoutActivity> controller = Robolectric.buildActivity(MainLayoutActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Runs the services the app started, waits for their broadcasts and lets the clock pass. */
    public static void settle() {
        // Three rounds, because a finished scan can lead the app to start more services; each
        // round ends with four seconds of looper time.
        for (int round = 0; round < 3; round++) {
            Intent service;
            while ((service = shadowOf(app()).getNextStartedService()) != null) {
                // Only AudioScanService is run; other started services are taken from the queue
                // and dropped.
                if (AudioScanService.class.getName().equals(service.getComponent().getClassName())) {
                    // Counting broadcasts before the start lets awaitBroadcast see the scan's own
                    // result.
                    int before = shadowOf(app()).getBroadcastIntents().size();
                    Robolectric.buildService(AudioScanService.class, service).create().startCommand(0, 1);
                    awaitBroadcast(before);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
    }

    private static void awaitBroadcast(int before) {
        // Waits up to 500 × 10 ms, about five seconds, for a new broadcast, then idles so
        // receivers get it.
        for (int i = 0; i < 500 && shadowOf(app()).getBroadcastIntents().size() <= before; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the song list's rows as they are bound on screen, laid out at a phone size. */
    public static List<String> songTitles(MainLayoutActivity activity) {
        // Only rows bound after layout are read, and rows without a trackTitle view are skipped.
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(ViewIds.trackTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The titles the song list holds, in its order (the rows below the screen included). */
    public static List<String> listedTitles() {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than views, so rows not yet bound are included.
        for (AudioTrack2 track : MainLayoutActivity.audioAdapter.getVisibleItems()) titles.add(track.getTitle());
        return titles;
    }

    public static void layOut(MainLayoutActivity activity) {
        View root = activity.getWindow().getDecorView();
        // 1080 by 1920 px is 360 by 640 dp at xxhdpi, the size AlbumsOnScreenTest configures.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Every text that is shown, in layout order; withinScreen leaves out what lies off the screen. */
    public static List<String> visibleTexts(View view, boolean withinScreen) {
        List<String> out = new ArrayList<>();
        collect(view, withinScreen, out);
        return out;
    }

    private static void collect(View view, boolean withinScreen, List<String> out) {
        // A hidden or fully transparent view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0f) return;
        // getGlobalVisibleRect returns false when no part of the view lies within the window.
        if (withinScreen && !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), withinScreen, out);
        }
    }

    /** Draws the window into a PNG; false where the machine's graphics can't draw. */
    public static boolean screenshot(MainLayoutActivity activity, File file) {
        layOut(activity);
        try {
            // Draws the decor view into an ARGB bitmap at the laid-out size of 1080 by 1920.
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException | RuntimeException | UnsatisfiedLinkError e) {
            return false;
        }
    }
}
