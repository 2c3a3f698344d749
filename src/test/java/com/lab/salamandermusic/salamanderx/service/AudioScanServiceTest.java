/*
 * Runs AudioScanService against a content provider under the "media" authority that serves the
 * sample library, then reads what the scan broadcasts. scanAndWait starts the service, idles the
 * main looper and polls the app's broadcasts for an action that begins with "AUDIO_SCAN_". When
 * permission is granted, the track list is fetched from ScanCache by the broadcast's scan_id. When
 * permission is denied, the test expects a no-permission broadcast with no scan_id.
 */
package com.lab.salamandermusic.salamanderx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.standin.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The library scan, run on the sample library through the MediaStore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AudioScanServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the provider under the "media" authority, so the service's media queries reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Starts the service and waits for its broadcast (the scan runs on its own thread). */
    private Intent scanAndWait() throws InterruptedException {
        // Flags 0 and start id 1.
        Robolectric.buildService(AudioScanService.class).create().startCommand(0, 1);
        // Up to 500 rounds of 10 ms, about 5 s; returns null if no scan broadcast arrives.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (!intent.getAction().startsWith("AUDIO_SCAN_")) continue;
                // The scan thread clears the service's one-scan-at-a-time flag as it ends.
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    // Waiting up to 5 s for that thread means its flag is cleared before the next
                    // test starts a scan.
                    if (t.getName().equals("audio-scan")) t.join(5000);
                }
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void scanBroadcastsIdOfCachedListWithEveryFileAndItsTags() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Intent done = scanAndWait();
        assertNotNull(done);
        assertEquals(AudioScanService.ACTION_SCAN_COMPLETE, done.getAction());
        // -1 is passed if the extra is missing.
        List<AudioTrack2> tracks = AudioScanService.ScanCache.take(done.getIntExtra("scan_id", -1));
        assertNotNull(tracks);
        // The list size and the broadcast's count extra must both be 10.
        assertEquals(10, tracks.size());
        assertEquals(10, done.getIntExtra("count", 0));

        Map<String, AudioTrack2> byTitle = new HashMap<>();
        // Keyed by title, so two tracks with the same title would overwrite each other.
        for (AudioTrack2 t : tracks) byTitle.put(t.getTitle(), t);
        AudioTrack2 zima = byTitle.get("Зима");
        assertEquals("Ilya Petrov", zima.getArtist());
        assertEquals("Night Trains", zima.getAlbum());
        assertEquals(1000, zima.getDuration());
        assertEquals(1, zima.getTrackNumber());
        assertTrue(zima.getPath().endsWith("night-trains/01-zima.wav"));
        // The track Uri is the album-art content Uri built from its album id.
        assertEquals("content://media/external/audio/albumart/" + zima.getAlbumId(), zima.getUri().toString());
        AudioTrack2 quiet = byTitle.get("Quiet Platform");
        assertEquals(3, quiet.getTrackNumber());
        assertEquals(1300, quiet.getDuration());
        // Two tracks from the same album must share an album id, and tracks from another album
        // must not.
        assertEquals(zima.getAlbumId(), quiet.getAlbumId());
        AudioTrack2 elan = byTitle.get("Élan Vital");
        assertEquals("Harbor Lights", elan.getAlbum());
        assertEquals("Nora Vale", elan.getArtist());
        assertNotEquals(zima.getAlbumId(), elan.getAlbumId());
        assertTrue(byTitle.containsKey("夜曲"));
    }

    @Test
    public void withoutPermissionBroadcastsNoPermissionAndScansNothing() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Intent done = scanAndWait();
        assertNotNull(done);
        assertEquals(AudioScanService.ACTION_SCAN_NO_PERMISSION, done.getAction());
        // No scan_id extra is sent, so no list was cached for this broadcast.
        assertFalse(done.hasExtra("scan_id"));
    }
}
