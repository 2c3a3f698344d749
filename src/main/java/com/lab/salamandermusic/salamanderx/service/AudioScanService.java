/*
 * Scans audio tracks on a background thread and publishes the result in two parts: a broadcast
 * with the scan id, track count and elapsed milliseconds, and a read-only copy of the list kept in
 * ScanCache under that id. The static scanning flag lets onStartCommand start at most one scan
 * thread until scan() clears it in its finally block, which also stops the service. startScan is
 * the static entry into the private scan().
 */
package com.lab.salamandermusic.salamanderx.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.common.util.concurrent.OwnerStepRunnable;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.AudioUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the audio scan on a background thread, then broadcasts the scan id,
 * track count and elapsed time. The track list itself is kept in
 * {@link ScanCache} under the scan id.
 */
public class AudioScanService extends Service {
    private static final String TAG = "AudioScanService";

    public static final String ACTION_SCAN_COMPLETE = "AUDIO_SCAN_COMPLETE";
    public static final String ACTION_SCAN_NO_PERMISSION = "AUDIO_SCAN_NO_PERMISSION";

    /**
     * Static, so the guard covers every instance of the service; only the finally block in scan
     * resets it.
     */
    private static final AtomicBoolean scanning = new AtomicBoolean(false);

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Checked before the flag is claimed, so a denied request never leaves scanning stuck at
        // true with no thread to clear it.
        if (AudioUtils.lacksAudioPermission(this)) {
            // No permission: tell the app, then stop.
            sendBroadcast(new Intent(ACTION_SCAN_NO_PERMISSION).setPackage(getPackageName()));
            stopSelf();
            return START_NOT_STICKY;
        }
        if (!scanning.compareAndSet(false, true)) {
            // A scan is already in flight; ignore duplicate requests.
            return START_NOT_STICKY;
        }
        new Thread(new OwnerStepRunnable(this, 7), "audio-scan").start();
        return START_NOT_STICKY;
    }

    private void scan() {
        long t0 = android.os.SystemClock.uptimeMillis();
        try {
            List<AudioTrack2> tracks = AudioUtils.fetchTracksBlocking(this);
            int tookMs = (int) (android.os.SystemClock.uptimeMillis() - t0);
            // Masking keeps the low 31 bits, so the id is never negative: low bits 0xFFFFFFFF give
            // 2147483647. A repeated id replaces the earlier cached list.
            int scanId = (int) (System.nanoTime() & 0x7fffffff);
            ScanCache.put(scanId, tracks);
            sendBroadcast(new Intent(ACTION_SCAN_COMPLETE)
                .setPackage(getPackageName())
                .putExtra("scan_id", scanId)
                .putExtra("count", tracks.size())
                .putExtra("took_ms", tookMs));
            tracks.size();
        } catch (Throwable t) {
            t.getMessage();
        } finally {
            // Runs even after a Throwable, so a failed scan still frees the guard for the next
            // request and stops the service.
            scanning.set(false);
            stopSelf();
        }
    }

    /**
     * In-memory handoff of scan results keyed by scan id. Keeps at most the
     * eight most recently used lists.
     */
    public static final class ScanCache {
        private static final int MAX_ENTRIES = 8;
        /**
         * Access order (the true argument) lets get and put refresh an entry, and
         * removeEldestEntry then evicts the least recently used list when a ninth id arrives.
         */
        private static final LinkedHashMap<Integer, List<AudioTrack2>> cache =
            new LinkedHashMap<Integer, List<AudioTrack2>>(16, 0.75f, true) {
                @Override public boolean removeEldestEntry(Map.Entry<Integer, List<AudioTrack2>> e) {
                    return size() > MAX_ENTRIES;
                }
            };

        public static void put(int id, List<AudioTrack2> tracks) {
            synchronized (cache) {
                cache.put(id, java.util.Collections.unmodifiableList(new ArrayList<>(tracks)));
            }
        }

        public static List<AudioTrack2> take(int id) {
            synchronized (cache) {
                return cache.remove(id);
            }
        }

        public static List<AudioTrack2> get(int id) {
            synchronized (cache) {
                return cache.get(id);
            }
        }
    }

    public static void startScan(AudioScanService service) {
        service.scan();
    }
}
