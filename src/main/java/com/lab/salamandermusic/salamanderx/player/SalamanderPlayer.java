/*
 * Plays audio files by decoding them with MediaExtractor and MediaCodec on a dedicated thread and
 * writing the PCM, after optional in-app processors, to an AudioTrack whose session carries a
 * DynamicsProcessing post-EQ. startTrack stops the previous decode, counts the play and schedules
 * a new decode thread; decodeTrack builds the codec, track and effects, then loops until end of
 * stream, a stop request or a failed write, and at end of stream either repeats the index or hands
 * over to the list adapter. A main-thread runnable polls the shared playhead every 500 ms to drive
 * the seek bar, lyrics and MediaSession state. Notification, Bluetooth, noisy-output and
 * audio-device listeners pause playback or change routing, and USB handling probes attached
 * devices for their names and routes the AudioTrack to a USB sink when one is found. Play counts,
 * a shuffle and repeat queue, sharing and a sleep timer complete the player, and much of its state
 * lives in public static fields.
 */
package com.lab.salamandermusic.salamanderx.player;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.Icon;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadata;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.EnvironmentalReverb;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.KeyEvent;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.source.UsbPermissionMetadataListener;
import androidx.media3.ui.StaticStepRunnable;

import anim.AnimationControllers;
import app.anim2.InterpolatorPresets;

import com.lab.hx.ArtBlurHelper;
import com.lab.hx.ArtPalette;
import com.lab.hx.ColorCallback;
import com.lab.hx.ColorExtractor;
import com.lab.salamandermusic.MainLayoutActivity;
import com.lab.salamandermusic.DrawableIds;
import com.lab.salamandermusic.salamanderx.AdapterActionRunnable;
import com.lab.salamandermusic.salamanderx.AudioFileAdapter;
import com.lab.salamandermusic.salamanderx.AudioTrack2;
import com.lab.salamandermusic.salamanderx.TrackLoader;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.display.AppPrefs;
import style.TextStyler;
import app.usb.UsbTransport;

public class SalamanderPlayer extends MusicPlayer {
    /**
     * The constructor creates this channel with low importance; every post uses NOTIFICATION_ID,
     * so each notify replaces the previous media notification and cancelNotification removes it.
     */
    private static final String CHANNEL_ID = "music_channel";
    private static final int NOTIFICATION_ID = 11001;
    /**
     * Action of the broadcast that the USB permission request delivers; the constructor registers
     * the not-exported receiver for it, and onUsbDeviceAttached builds the same string by hand.
     */
    private static final String ACTION_USB_PERMISSION = "com.lab.salamandermusic.USB_PERMISSION";
    private final Context appContext;
    /**
     * Path of the track startTrack last started; play() restarts from it, and shareCurrentSong
     * resolves it into a shareable Uri.
     */
    public static String currentSongPath;
    /**
     * Set by startTrack together with currentTrack; updateSongViews dereferences it, so that
     * method must not run before a track has started.
     */
    public static AudioTrack2 currentSong;
    private final NotificationManager notificationManager;
    private MediaSession mediaSession;
    private MediaSession.Callback sessionCallback;
    /**
     * Prefixes of the AppPrefs keys that hold play counts; topEntries and clearPlayStats pick the
     * statistics out of all preferences by these prefixes.
     */
    private static final String PLAY_SONG_PREFIX = "play_song::";
    private static final String PLAY_ALBUM_PREFIX = "play_album::";
    /**
     * Window in which postNotification drops a repeat of the same play state and metadata.
     */
    private static final long DEBOUNCE_MS = 600;
    /**
     * Delay before a title change made in the foreground is posted; another change within it
     * restarts the delay.
     */
    private static final long PAUSE_DELAY_MS = 850;
    /**
     * Used by the decode thread while decodeTrack runs and freed and nulled by releaseCodec when
     * it ends; seekToPermille reaches both from another thread under seekLock.
     */
    private MediaExtractor extractor;
    private MediaCodec decoder;
    /**
     * Queue set by setPlaylist or playList; the list is kept as passed in, and getPlaylistSnapshot
     * hands out copies of it.
     */
    private List<AudioTrack2> playlist;
    /**
     * Queue position, -1 before any track; while it is -1, playNext and playPrevious start from
     * index 0.
     */
    public static int currentIndex = -1;
    /**
     * Metadata of the track startTrack set up; decodeTrack reads these for the session metadata,
     * the notification and the art load once playback begins.
     */
    private String currentTitle, currentArtist;
    private Uri currentArtUri;
    /**
     * The play state under the names the screen and the list read: playing and isRepeating follow
     * isPlaying, and MusicPlayer's isPaused follows stopped (syncStateNames copies them).
     */
    public static boolean playing, isRepeating;
    /** Read by the screen before it starts a track; nothing sets it, so the old track is not stopped there. */
    public static boolean isWantingOnList;
    public static AudioTrack2 currentTrack;
    /** The USB output step: UsbPermissionReceiver sets 4, an attach afterwards moves it to 2. */
    public static int pendingState;
    public static boolean pendingFlag;
    private com.lab.salamandermusic.salamanderx.player.processor.SoundStageExpander soundStageExpander;
    private com.lab.salamandermusic.salamanderx.player.processor.iir.SpeakerFrShaper speakerShaper;
    private com.lab.salamandermusic.salamanderx.player.processor.HarmonicReplacer harmonicExciter;
    private com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer spatialProcessor;
    private com.lab.salamandermusic.salamanderx.player.processor.stereo.StereoEnhancer stereoEnhancer;
    private com.lab.salamandermusic.salamanderx.player.processor.FullSoundStageExpander fullExpander;
    /**
     * Arguments saved by schedulePendingNotify, which flushPendingNotify posts once PAUSE_DELAY_MS
     * has passed.
     */
    private boolean pendingPlaying;
    private String pendingTitle;
    private String pendingArtist;
    private Uri pendingArtUri;
    /**
     * Started in the constructor and stopped in release; it reports audio-device and USB changes
     * to the nested UsbDeviceListener.
     */
    private final UsbAudioMonitor usbMonitor;
    /**
     * Replaced per track by decodeTrack, then stopped, released and nulled by stopPlayback;
     * writeToAudioTrack and setPreferredDevice copy it to a local first, so a concurrent stop
     * leaves them with the old instance or with null.
     */
    private AudioTrack audioTrack;
    /**
     * The decode thread created by the latest startTrack; a thread no longer referenced here exits
     * without decoding, and play() checks whether this one is still alive.
     */
    private volatile Thread decodeThread;
    /** Held by the decode that runs, so one decode at a time touches the shared fields. */
    private final Object decodeLock = new Object();
    private MediaFormat currentFormat;
    /**
     * Duration of the current track in microseconds, taken from its format and 0 when the format
     * has none; progress, seeking and session metadata all divide by it and check for 0 first.
     */
    public static long durationUs;
    /**
     * Main-looper handler for UI and session updates posted from the decode, art and USB probe
     * threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms until stopPlayback, pausePlayback or the end of decodeTrack
     * removes it.
     */
    private final Runnable progressRunnable;
    /**
     * Held as one instance so removeCallbacks can cancel a deferred notification that is already
     * scheduled.
     */
    private final Runnable notifyUpdateTask = this::flushPendingNotify;
    private static final String LOG_TAG = "SMP";
    /**
     * The USB sink to route to, or null for default routing; callback and probe threads write it,
     * and applyPreferredDevice reads it.
     */
    private volatile AudioDeviceInfo preferredDevice = null;
    /**
     * Presentation time of the last decoded output, in microseconds; the decode thread writes it
     * and a seek overwrites it with its target, while refreshProgress and updatePlaybackState read
     * it on the main thread.
     */
    private final AtomicLong playheadUs = new AtomicLong(0L);
    /**
     * Rebuilt by each decodeTrack, which also creates the matching DynamicsProcessing from it.
     */
    private DynamicsProcessing.Config.Builder dynamicsConfigBuilder;

    /**
     * Static so EqualizerInitializer can reach the effect; decodeTrack releases and replaces it
     * while holding the EqualizerInitializer class lock.
     */
    public static DynamicsProcessing dynamicsProcessing;
    /**
     * The post-EQ stage that EqualizerInitializer last built from the saved gains.
     */
    public static DynamicsProcessing.Eq postEq;
    /** The same effect under the name the input-gain switch reads. */
    public static DynamicsProcessing dynamicsProcessor;
    /**
     * While this is false and crossfadeSwitch is checked, EqualizerInitializer sets an input gain
     * of 5.5 on the effect.
     */
    public static AtomicBoolean inputGainApplied = new AtomicBoolean(false);
    /**
     * When true, the decode loop skips speakerShaper and harmonicExciter even with effectsSwitch
     * checked.
     */
    public static AtomicBoolean effectsBypassed = new AtomicBoolean(false);
    /**
     * Cutoffs in Hz of the ten post-EQ bands; the count has to match postEqBandCount in
     * decodeTrack, because EqualizerInitializer sets one band per entry on the effect built from
     * that config.
     */
    private static final int[] EQ_BAND_FREQUENCIES = {
            50, 105, 210, 350, 750, 1000, 2000, 4000, 8000, 17000
    };
    private static final int EQ_BAND_COUNT = EQ_BAND_FREQUENCIES.length;
    /**
     * Output encoding for the AudioTrack; setPcmEncoding changes it, decodeTrack reads it when
     * building each track, and writeToAudioTrack reads it on every write to convert the decoder's
     * 16-bit bytes.
     */
    public static int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Also on the main looper, but it only ever carries progressRunnable, so removeCallbacks on it
     * cancels progress polling without touching other posts.
     */
    private final Handler decodeHandler = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver usbPermissionReceiver = new UsbPermissionReceiver(this);
    /**
     * Set by stopPlayback and cleared only by the next decode thread once it holds decodeLock; the
     * decode loop, its seek wait and writeToAudioTrack all stop on it.
     */
    private volatile boolean stopRequested = false;
    /**
     * Sized by each bitmap's byte count, so the 6 MiB limit bounds pixel memory rather than the
     * number of entries.
     */
    private final LruCache<String, Bitmap> artCache = new LruCache<String, Bitmap>(6 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /**
     * Small art of the artwork last applied; postNotification sets it as the large icon unless it
     * has been recycled.
     */
    private volatile Bitmap currentArt = null;

    /**
     * Repeat and shuffle exclude each other: each setter turns the other off when it enables its
     * own.
     */
    private volatile boolean repeatEnabled = false;
    private volatile boolean shuffleEnabled = false;
    /**
     * Indices left behind by shuffled playNext calls; playPrevious pops them in reverse order, and
     * turning shuffle off empties the deque.
     */
    private final Deque<Integer> shuffleHistory = new ArrayDeque<>();
    private final Random random = new Random();
    /**
     * Set by refreshProgress to the playhead, which is in microseconds, and formatted by
     * formatDuration the same way as durationUs.
     */
    public static long lastPositionMs;
    public static String durationText;
    public static String positionText;
    /**
     * Song key last counted; recordPlayStats skips a start with the same key unless the repeat
     * path set the skip flag.
     */
    private volatile String currentPlayKey = null;
    private volatile long lastPlayStatsMs = 0L;
    /**
     * Set by the repeat branch at end of stream and consumed by the next startTrack, so a repeated
     * track is counted once more.
     */
    private volatile boolean pendingSkipRecord = false;

    /**
     * Pauses when output is about to fall back to the speaker, and puts the play icon on both
     * screen buttons.
     */
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // Pausing only while something plays keeps the icons untouched when playback was
                // already paused or stopped.
                if (isPlaying && !stopped) {
                    pausePlayback();
                    MainLayoutActivity.nextButton.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
                    MainLayoutActivity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
                }
            }
        }
    };

    /** The media notification's buttons: their key events go through the session's callback. */
    private final BroadcastReceiver mediaButtonReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sessionCallback.onMediaButtonEvent(intent);
        }
    };

    /**
     * Pauses on a disconnect reported by a headset profile, an A2DP profile or the adapter's
     * connection state.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)
                    || BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)
                    || BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // Adapter broadcasts carry EXTRA_CONNECTION_STATE and profile broadcasts carry
                // EXTRA_STATE; the absent extra reads -1, which matches no state, so either one
                // alone can report the disconnect.
                int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                int profileState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                boolean isDisconnected = (adapterState == BluetoothAdapter.STATE_DISCONNECTED) ||
                        (profileState == BluetoothProfile.STATE_DISCONNECTED);
                if (!isDisconnected) return;
                if (isPlaying && !stopped) {
                    pausePlayback();
                    MainLayoutActivity.nextButton.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
                    MainLayoutActivity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
                }
            }
        }
    };

    /**
     * Added devices may become the preferred USB output; removed headphone-like devices pause
     * playback.
     */
    private final AudioDeviceCallback audioDeviceCallback = new AudioDeviceCallback() {
        @Override public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            pickOutputDevice(addedDevices);
        }
        // One matching device is enough, so the loop stops at the first; the types are wired
        // headphones and headset, USB headset and the two Bluetooth kinds, so removing a plain
        // TYPE_USB_DEVICE alone does not pause.
        @Override public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            if (removedDevices == null || removedDevices.length == 0) return;
            boolean shouldStop = false;
            for (AudioDeviceInfo d : removedDevices) {
                int t = d.getType();
                if (t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || t == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || t == AudioDeviceInfo.TYPE_USB_HEADSET
                        || t == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || t == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    shouldStop = true;
                    break;
                }
            }
            if (shouldStop) {
                if (isPlaying && !stopped) {
                    pausePlayback();
                    MainLayoutActivity.nextButton.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
                    MainLayoutActivity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
                }
            }
        }
    };
    /**
     * Lets release unregister the device callback only when registration succeeded.
     */
    private boolean deviceCallbackRegistered = false;
    /**
     * Keys of the last posted notification: the meta key includes the play state, the title key
     * only title, artist, art Uri and icon.
     */
    private volatile String lastNotifKey = null;
    private volatile String lastNotifTitleKey = null;
    /**
     * Key of the artwork last applied to the session; loadArt skips decoding a Uri equal to it.
     */
    private volatile String lastArtKey = null;
    private volatile boolean lastNotifPlaying = false;
    /**
     * Uptime of the last post, compared with DEBOUNCE_MS.
     */
    private long lastNotifTimeMs = 0L;
    private final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a deferred notification is scheduled on delayHandler.
     */
    private boolean pendingNotifyUpdate = false;
    /**
     * Scratch buffer for pcm16ToFloat, grown on demand and reused across writes on the decode
     * thread.
     */
    private float[] floatBuffer = new float[0];
    /**
     * Last state pushed to the session, used by updatePlaybackState to throttle pushes;
     * lastStatePositionSec holds milliseconds.
     */
    private long lastStateUpdateMs = 0;
    private boolean lastStatePlaying = false;
    private long lastStatePositionSec = -1;
    /**
     * Paused flag shared with the screen: true after a pause or stop, false while a decode plays;
     * the decode loop idles while it is set.
     */
    public static boolean stopped = false;
    /**
     * seekToPermille holds this while it flushes and repositions, and the decode loop waits on it
     * while seeking is true.
     */
    private final Object seekLock = new Object();
    private volatile boolean seeking = false;
    private final Handler sleepHandler = new Handler(Looper.getMainLooper());
    /**
     * Pending timer task, if any, so setSleepMode and clearSleepTimer can cancel it.
     */
    private Runnable sleepRunnable = null;

    private volatile SleepTimerMode sleepMode = SleepTimerMode.OFF;
    /**
     * Uptime in milliseconds at which the timer fires, 0 when off.
     */
    private volatile long sleepEndTime = 0L;

    /**
     * USB device identity written by probeUsbDevice on its probe thread; the fields are static and
     * volatile so getters and listeners on other threads see the latest probe.
     */
    public static final class UsbDeviceInfo {
        public static volatile int vendorId;
        public static volatile int productId;
        public static volatile String serialNumber = "";
        public static volatile String productName  = "";
        public static volatile String displayName  = "";
        public static volatile String vendorName  = "";
    }

    /**
     * Creates the notification channel and media session, registers the receivers and the device
     * callback, then builds the progress runnable; the noisy, Bluetooth and device registrations
     * each sit in their own try, so one that fails does not abort construction.
     */
    public SalamanderPlayer(Context context) {
        this.appContext = context.getApplicationContext();
        this.notificationManager = appContext.getSystemService(NotificationManager.class);

        // Low importance with vibration and sound turned off keeps the ongoing media notification
        // silent.
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                "Music playback",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription("Media playback controls");
        channel.enableVibration(false);
        channel.setSound(null, null);
        notificationManager.createNotificationChannel(channel);

        mediaSession = new MediaSession(appContext, "Salam-Music");
        // The flags let the session take media buttons and transport controls; its play, pause and
        // skip handlers forward to the screen's list adapter.
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(sessionCallback = new MediaSession.Callback() {
            @Override public void onPlay() {MainLayoutActivity.audioAdapter.refreshPreviousIfNeeded();}
            @Override public void onPause() {MainLayoutActivity.audioAdapter.playIfAllowed();}
            @Override public void onSkipToNext() {MainLayoutActivity.audioAdapter.scrollToNext();}
            @Override public void onSkipToPrevious() {MainLayoutActivity.audioAdapter.replayDelayed();}
            // A stop from a controller frees the AudioTrack and removes the notification.
            @Override public void onStop() {stopPlayback();cancelNotification();}
            @Override public void onSeekTo(long pos) {
                // Controllers seek in milliseconds; seekToMs converts that to the 0 to 10000
                // scale.
                seekToMs(pos);
            }
        });
        mediaSession.setActive(true);
        // Registered as not exported; the media-button and USB permission PendingIntents this
        // class builds name this package, so their broadcasts still arrive.
        ContextCompat.registerReceiver(appContext, usbPermissionReceiver, new IntentFilter(ACTION_USB_PERMISSION), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(appContext, mediaButtonReceiver, new IntentFilter(Intent.ACTION_MEDIA_BUTTON), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The monitor is given the nested listener, which changes routing and animates the screen
        // on USB changes.
        usbMonitor = new UsbAudioMonitor(context, new UsbDeviceListener(this));
        usbMonitor.start();

        try {
            ContextCompat.registerReceiver(appContext, noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Throwable t) {
            t.toString();
        }

        try {
            IntentFilter f = new IntentFilter();
            f.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            f.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
            f.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            ContextCompat.registerReceiver(appContext, bluetoothReceiver, f, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Throwable t) {
            t.toString();
        }

        try {
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                // Device callbacks arrive on the main handler, the same thread as the UI updates
                // they make.
                am.registerAudioDeviceCallback(audioDeviceCallback, mainHandler);
                deviceCallbackRegistered = true;
            }
        } catch (Throwable t) {
            t.toString();
        }

        // The finally block reposts even when refreshProgress throws, so one failed update does
        // not end polling.
        progressRunnable = new Runnable() {
            @Override public void run() {
                try { refreshProgress(); } finally { decodeHandler.postDelayed(this, 500L); }
            }
        };
        // Reads the stored play counts at start-up; a failure there is swallowed so the player is
        // still built.
        try { logPlayStats(10); } catch (Throwable e) {
            e.getMessage();}
    }

    /**
     * Getters over UsbDeviceInfo; they return the values of the last probe, or the initial values
     * before any probe.
     */
    public static String getVendorName() {return UsbDeviceInfo.vendorName;}

    public static String getDisplayName() {return UsbDeviceInfo.displayName;}

    public static int getProductId() {return UsbDeviceInfo.productId;}

    public static String getProductName() {return UsbDeviceInfo.productName;}

    public static String getSerialNumber() {return UsbDeviceInfo.serialNumber;}

    public static int getVendorId() {return UsbDeviceInfo.vendorId;}

    /**
     * Returns the array itself, so a caller writing into it changes the cutoffs
     * EqualizerInitializer uses.
     */
    public static int[] getEqBandFrequencies() {return EQ_BAND_FREQUENCIES;}

    public static int getEqBandCount() {return EQ_BAND_COUNT;}

    public static int bandCount() {return getEqBandCount();}

    public static int[] bandCutoffs() {return getEqBandFrequencies();}

    /**
     * Copies the two primary flags into the alias names; stopPlayback and every
     * updatePlaybackState call it, so the aliases follow each state push.
     */
    private static void syncStateNames() {
        playing = isRepeating = isPlaying;
        isPaused = stopped;
    }

    // Bridges for the nested listeners and the task runnables.
    static void handleAudioDevices(SalamanderPlayer player, AudioDeviceInfo[] devices) {player.pickOutputDevice(devices);}

    /**
     * Clearing the preference sends the current AudioTrack back to default routing.
     */
    static void refreshOutput(SalamanderPlayer player) {player.resetPreferredDevice();}

    static void reconfigureOutput(SalamanderPlayer player) {player.pickDefaultOutput();}

    /**
     * The probe runs on a background thread, and the listener is told on the main thread.
     */
    static void openUsbDevice(SalamanderPlayer player, UsbDevice device, MetadataListener listener) {player.startUsbProbe(device, listener);}

    static Handler getHandler(SalamanderPlayer player) {return player.mainHandler;}

    static Context getAppContext(SalamanderPlayer player) {return player.appContext;}

    static void refreshDevices(SalamanderPlayer player) {player.pickDefaultOutput();}

    static void restartPlayback(SalamanderPlayer player) {player.play();}

    static void releaseResources(SalamanderPlayer player) {player.release();}

    static void stopPlayback(SalamanderPlayer player) {player.stopPlayback();}

    static void showLabel(SalamanderPlayer player, String text) {MainLayoutActivity.albumNameText.setText(text);}

    static void handleAudioDevice(SalamanderPlayer player, AudioDeviceInfo device) {player.setPreferredDevice(device);}

    static void playTrack(SalamanderPlayer player, AudioTrack2 song) {player.startTrack(song.getPath(), song);}

    private void probeDevice(UsbDevice device) {
        startUsbProbe(device, null); }

     /**
      * Hands the listener the fields of the last probe in vendor, product, display name, vendor
      * id, product id, serial order.
      */
     private static void notifyListener(MetadataListener l) {
        l.onMetadata(UsbDeviceInfo.vendorName,
                UsbDeviceInfo.productName,
                UsbDeviceInfo.displayName,
                UsbDeviceInfo.vendorId,
                UsbDeviceInfo.productId,
                UsbDeviceInfo.serialNumber); }

    private static void logUsbDevice(UsbDevice device) {
        String.format("USB dev: vid=0x%04X pid=0x%04X, name=%s", device.getVendorId(), device.getProductId()
                , String.valueOf(device.getDeviceName()));
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface iface = device.getInterface(i);
            String.format("  if#%d class=%d subclass=%d proto=%d epCount=%d", iface.getId(),
                    iface.getInterfaceClass(), iface.getInterfaceSubclass(), iface.getInterfaceProtocol(),
                    iface.getEndpointCount());
            for (int j = 0; j < iface.getEndpointCount(); j++) {
                UsbEndpoint ep = iface.getEndpoint(j);
                String dir = ep.getDirection() == UsbConstants.USB_DIR_IN ? "IN" : "OUT";
                String type;
                switch (ep.getType()) {
                    case UsbConstants.USB_ENDPOINT_XFER_ISOC:
                        type = "ISOC";
                        break;
                    case UsbConstants.USB_ENDPOINT_XFER_BULK:
                        type = "BULK";
                        break;
                    case UsbConstants.USB_ENDPOINT_XFER_INT:
                        type = "INT";
                        break;
                    default:
                        type = "CTRL";
                }
                String.format("    ep[%d]: addr=0x%02X %s %s maxPkt=%d interval=%d", j, ep.getAddress(),
                        dir, type, ep.getMaxPacketSize(), ep.getInterval());
            }
        }
    }

    /**
     * Returns the address of the first isochronous OUT endpoint, in interface and endpoint order,
     * or -1 when the device has none.
     */
    private static int findIsoOutEndpoint(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface iface = device.getInterface(i);
            for (int j = 0; j < iface.getEndpointCount(); j++) {
                UsbEndpoint ep = iface.getEndpoint(j);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_ISOC && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    return ep.getAddress();
                }
            }
        }
        return -1;
    }

    /**
     * Each release step has its own try, so a failing stop still lets release and the extractor
     * cleanup run; both fields end up null, so a second call does nothing.
     */
    private void releaseCodec() {
        if (decoder != null) {
            try { decoder.stop(); } catch (Throwable ignored) {}
            try { decoder.release(); } catch (Throwable ignored) {}
            decoder = null;
        }
        if (extractor != null) {
            try { extractor.release(); } catch (Throwable ignored) {}
            extractor = null;
        }
    }

    /**
     * Lower importance values rank higher, so any importance at or above foreground rank counts as
     * in the foreground.
     */
    private boolean isInForeground() {
        ActivityManager.RunningAppProcessInfo my = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(my);
        return my.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;}

    /**
     * Republishes the notification with the current metadata and the combined play state;
     * notifyPlayback decides whether it is posted now, deferred or only remembered.
     */
    public void refreshNotification() {
        boolean playing = isPlaying && !stopped;
        notifyPlayback(playing, currentTitle, currentArtist, currentArtUri);}

    private static String uriToString(Uri uri) {
        return uri == null ? "" : uri.toString();}

    /**
     * Falls back from a drawable named ic_stat_music to the app icon and then to the platform play
     * icon; a missing resource and an unset icon both give 0.
     */
    private static int notificationIcon(Context ctx) {
        int id = ctx.getResources()
                .getIdentifier("ic_stat_music", "drawable", ctx.getPackageName());
        if (id == 0) id = ctx.getApplicationInfo().icon;
        if (id == 0) return android.R.drawable.ic_media_play;
        return id;}

    /**
     * Runs on the main thread after decodeArtwork. It extends the current session metadata, so
     * title and duration stay, keeps the small bitmap for the notification and reposts it. Because
     * lastArtKey is set only here, a Uri whose decode failed is tried again on the next loadArt.
     */
    private void applyArtwork(String key, Bitmap small, Bitmap large) {
        if (mediaSession == null) return;
        lastArtKey = key;
        currentArt = small;
        MediaMetadata metadata = mediaSession.getController().getMetadata();
        MediaMetadata.Builder builder = metadata != null ? new MediaMetadata.Builder(metadata)
                : new MediaMetadata.Builder();
        builder.putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, large);
        builder.putBitmap(MediaMetadata.METADATA_KEY_ART, large);
        builder.putBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON, small);
        mediaSession.setMetadata(builder.build());
        refreshNotification();}

    /**
     * A null Uri clears the artwork state, a Uri equal to the last applied key is skipped, and any
     * other Uri is decoded on a new art-loader thread.
     */
    private void loadArt(Uri uri) {
        if (uri == null) {
            lastArtKey = null;
            currentArt = null;
            return;
        }
        String key = uri.toString();
        if (key.equals(lastArtKey)) {
            return;
        }
        new Thread(() -> decodeArtwork(uri, key), "art-loader"
        ).start();}

    /**
     * Decodes the whole image, scales it so its longer side is at most 512 px, then derives a copy
     * at most 256 px; 1200x800 becomes 512x341 and then 256x171. A failed open or decode returns
     * without changing the artwork.
     */
    private void decodeArtwork(Uri uri, String key) {
        Bitmap decoded = null;
        try (InputStream stream = appContext.getContentResolver().openInputStream(uri)) {
            if (stream != null) {
                decoded = BitmapFactory.decodeStream(stream);
            }
        } catch (Throwable ignored) {}
        if (decoded == null) {
            return;
        }
        int width = decoded.getWidth();
        int height = decoded.getHeight();
        int maxSide = Math.max(width, height);
        Bitmap large;
        if (maxSide > 512) {
            float scale = 512.0f / maxSide;
            large = Bitmap.createScaledBitmap(decoded, Math.round(width * scale), Math.round(height * scale), true);
            // createScaledBitmap can return its source, so the original is recycled only when a
            // different bitmap came back.
            if (large != decoded) {
                decoded.recycle();
            }
        } else {
            large = decoded;
        }
        int largeMaxSide = Math.max(large.getWidth(), large.getHeight());
        Bitmap small;
        if (largeMaxSide > 256) {
            float scale = 256.0f / largeMaxSide;
            small = Bitmap.createScaledBitmap(large, Math.round(large.getWidth() * scale),
                    Math.round(large.getHeight() * scale), true);
        } else {
            small = large;
        }
        artCache.put(key, small);
        mainHandler.post(() -> applyArtwork(key, small, large));
    }

    /**
     * Replaces the whole session metadata with text, art Uris and duration; the duration goes from
     * microseconds to milliseconds and is clamped at 0, and a null title shows the built-in
     * placeholder.
     */
    private void updateSessionMetadata(String title, String artist, long durationUs, Uri artUri) {
        MediaMetadata.Builder mb = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, (title != null) ? title : "正在播放")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, (artist != null) ? artist : "")
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, (artUri != null) ? artUri.toString() : null)
                .putString(MediaMetadata.METADATA_KEY_ART_URI, (artUri != null) ? artUri.toString() : null)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, Math.max(0L, durationUs / 1000L));
        mediaSession.setMetadata(mb.build());
    }

    /**
     * The probe runs on its own thread because it makes many blocking control transfers.
     */
    private void startUsbProbe(UsbDevice device, MetadataListener listener) {
        UsbManager um = (UsbManager) appContext.getSystemService(Context.USB_SERVICE);
        new Thread(() -> probeUsbDevice(um, device, listener),
                "usb-dsp-probe"
        ).start();}

    /**
     * If opening and claiming the device fails, nothing is stored. Otherwise names come from the
     * platform's UsbDevice, and only when one of them is missing are string descriptors 1, 2 and 3
     * read to fill the gaps; blank values become defaults. The listener is then told on the main
     * thread and output is routed to a USB sink, and transport.release runs after the try whatever
     * happened inside it.
     */
    private void probeUsbDevice(UsbManager um, UsbDevice device, MetadataListener listener) {
        UsbTransport transport = new UsbTransport(appContext, um, device);
        if (!transport.openAndClaim()) {
            um.hasPermission(device);
            return;
        }
        try {
            UsbDeviceInfo.vendorId = device.getVendorId();
            UsbDeviceInfo.productId = device.getProductId();
            String mVer = device.getManufacturerName();
            String mProd = device.getProductName();
            String mSer = null;
            // getSerialNumber can throw a SecurityException without device permission; a failure
            // leaves the serial to the descriptor fallback.
            try { mSer = device.getSerialNumber(); } catch (Throwable ignored) {}
            if (mVer == null || mProd == null || mSer == null) {
                String sVer = readStringDescriptor(transport, 1);
                String sProd = readStringDescriptor(transport, 2);
                String sSer = readStringDescriptor(transport, 3);
                if (mVer == null) mVer = sVer;
                if (mProd == null) mProd = sProd;
                if (mSer == null) mSer = sSer;
            }
            UsbDeviceInfo.vendorName   = defaultIfEmpty(mVer, "Unknown-Vendor");
            UsbDeviceInfo.productName  = defaultIfEmpty(mProd, "Unknown-Product");
            // The display name is simply the vendor name.
            UsbDeviceInfo.displayName  = UsbDeviceInfo.vendorName;
            UsbDeviceInfo.serialNumber = defaultIfEmpty(mSer, "");

            String.format("vendor=%s (0x%04X) product=%s (0x%04X) serial=%s",
                    UsbDeviceInfo.vendorName, UsbDeviceInfo.vendorId,
                    UsbDeviceInfo.productName, UsbDeviceInfo.productId,
                    UsbDeviceInfo.serialNumber.isEmpty() ? "<none>" : UsbDeviceInfo.serialNumber);
            logUsbDevice(device);
            probeVendorRequests(transport);
            int isoEp = findIsoOutEndpoint(device);
            if (isoEp != -1) {
                String.format("found isochronous OUT endpoint: 0x%02X", isoEp);
            }
            if (listener != null) {
                mainHandler.post(() -> notifyListener(listener));
            }
            // Called on the probe thread; the routing change it makes is posted to the main
            // thread.
            pickDefaultOutput();
        } catch (Throwable ignored) {}
        transport.release();
    }

    /**
     * Null and empty count alike; the serial's default is empty, so an unknown serial stays blank.
     */
    private static String defaultIfEmpty(String s, String def) { return (s == null || s.isEmpty()) ? def : s;}

    /**
     * Issues a vendor read for each request code, interface index and value and builds text and
     * hex previews of any reply: 7 × 3 × 2 = 42 transfers with a 300 ms timeout each, so a device
     * that never answers can hold the probe thread for about 12.6 s. The first index is the
     * claimed interface's id, or 0 when it cannot be read.
     */
    private static void probeVendorRequests(UsbTransport transport) {
        int[] reqs = { 0x90, 0x91, 0x9a, 0xa0, 0xa1, 0xb0, 0xc8 };
        int ifId;
        try {
            // the transport does not expose its claimed interface, so it is read by field name
            Field f = UsbTransport.class.getDeclaredField("claimedInterface");
            f.setAccessible(true);
            UsbInterface iface = (UsbInterface) f.get(transport);
            ifId = iface != null ? iface.getId() : 0;
        } catch (Throwable ignore) {
            ifId = 0;
        }
        int[] idxList = new int[]{ ifId, 0, 1 };
        int[] valList = new int[]{ 0x00, 0x01 };
        byte[] buf = new byte[128];
        for (int rq : reqs) {
            for (int idx : idxList) {
                for (int val : valList) {
                    int n = transport.readVendorRegister(rq, val, idx, buf, 300);
                    if (n > 0) {
                        String ascii = toAsciiPreview(buf, n);
                        String hex   = hexPreview(buf, n);
                        String.format("vendorIn ok: req=0x%02X val=%d idx=0x%04X len=%d ascii=\"%s\" hex=%s", rq, val, idx, n, ascii, hex);
                    }
                }
            }
        }
    }

    /**
     * Reads one string descriptor by control transfer. The reply's first byte is its length and
     * the second its type, and the text starts at byte 2 in UTF-16LE, so a 10-byte reply holds 4
     * characters. Index 0 and a short, failed or wrongly typed reply give null.
     */
    private static String readStringDescriptor(UsbTransport transport, int index) {
        if (index <= 0) return null;
        byte[] buf = new byte[255];
        int bm = 0x80;
        int req = 0x06;
        int value = (3 << 8) | (index & 0xFF); // descriptor type 3: string
        int langId = 0x0409;
        int n = transport.controlTransfer(bm, req, value, langId, buf, 200);
        // len takes the smaller of the bytes received and the declared length, so a truncated
        // reply is decoded as far as it goes.
        if (n >= 2 && (buf[1] & 0xFF) == 3) {
            int bLength = buf[0] & 0xFF;
            int len = Math.min(n, bLength);
            if (len > 2) {
                try {
                    return new String(buf, 2, len - 2, StandardCharsets.UTF_16LE);
                } catch (Exception ignored) {}
            }
        }
        return null;
    }

    /**
     * Hex of at most the first 32 bytes, separated by spaces, with " ..." when there were more;
     * bytes 0x01 and 0xAB give "01 AB".
     */
    private static String hexPreview(byte[] data, int n) {
        int m = Math.min(n, 32);
        StringBuilder sb = new StringBuilder(m * 2);
        for (int i = 0; i < m; i++) {
            sb.append(String.format("%02X", data[i]));
            if (i != m - 1) sb.append(' ');
        }
        if (n > m) sb.append(" ...");
        return sb.toString();
    }

    /**
     * Up to 64 bytes, with anything outside printable ASCII 32 to 126 shown as a dot; bytes 0x41
     * and 0x00 give "A.".
     */
    private static String toAsciiPreview(byte[] data, int n) {
        int m = Math.min(n, 64);
        StringBuilder sb = new StringBuilder(m);
        for (int i = 0; i < m; i++) {
            int c = data[i] & 0xFF;
            sb.append((c >= 32 && c <= 126) ? (char) c : '.');
        }
        return sb.toString();
    }

    /**
     * Target of the repeat branch that decodeTrack posts at end of stream.
     */
    private void playIndex(int idx) {
        startIndex(idx);}

    /**
     * An index outside the playlist is ignored; a valid one becomes currentIndex before its track
     * starts.
     */
    private void startIndex(int idx) {
        if (idx < 0 || idx >= playlist.size()) {
            return;
        }
        currentIndex = idx;
        AudioTrack2 item = playlist.get(idx);
        startTrack(item.getPath(), item);}

    private void startDecodeThread() {
        Thread thread = decodeThread;
        // Two starts within 150 ms post two of these; only the newest thread starts, once.
        if (thread != null && thread.getState() == Thread.State.NEW) {
            thread.start();
        }
    }

    /**
     * Called from a separate thread in startTrack, so the loader's work stays off the caller's
     * thread.
     */
    private void notifyTrackStarted(AudioTrack2 song) {
        TrackLoader.onTrackStarted(appContext, song);
    }

    /**
     * Setting stopRequested first makes the decode loop and writeToAudioTrack stop at their next
     * check, and a scheduled deferred notification is dropped. The codec is freed by the decode
     * thread itself when its loop ends.
     */
    public void stopPlayback() {
        try {
            stopRequested = true;
            if (pendingNotifyUpdate) {
                delayHandler.removeCallbacks(notifyUpdateTask);
                pendingNotifyUpdate = false;
            }
            if (audioTrack != null) {
                // stop applies only to a track that is playing; release runs in either state, and
                // the field is nulled so writers see no track.
                try { if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) audioTrack.stop(); } catch (Throwable ignored) {}
                try { audioTrack.release(); } catch (Throwable ignored) {}
                audioTrack = null;
            }
            isPlaying = false;
            stopped = true;
            syncStateNames();
            decodeHandler.removeCallbacks(progressRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pausing keeps the AudioTrack and the decoder's position: the decode loop sees stopped and
     * idles without taking output, so resume continues where it left off. A second call while
     * already paused does nothing.
     */
    public void pausePlayback() {
        if (stopped) return;
        isPlaying = false;
        stopped = true;
        if (audioTrack != null) {
            audioTrack.pause();
        }
        decodeHandler.removeCallbacks(progressRunnable);
        updatePlaybackState(true);}

    private void refreshPlaybackState() {
        updatePlaybackState(false);}

    /**
     * Runs on the main thread every 500 ms during playback. Progress is on a 0 to 10000 scale: 30
     * s played of a 120 s track gives 30,000,000 × 10,000 / 120,000,000 = 2500. Lyrics follow the
     * playhead in milliseconds unless the screen reports a highlight, and the session push made
     * here is throttled.
     */
    private void refreshProgress() {
        long playedUs = playheadUs.get();
        lastPositionMs = playedUs;
        long playedMs = playedUs / 1000L;
        // The clamp keeps the bar between 0 and 10000, and a zero duration gives 0 instead of a
        // division by zero.
        int permille = durationUs > 0 ? Math.min(10_000, Math.max(0, (int) (playedUs * 10_000 / durationUs))) : 0;
        MainLayoutActivity.seekBar.setProgress(permille);
        if (MainLayoutActivity.lyricsView != null && !MainLayoutActivity.isHighlighted) {
            MainLayoutActivity.lyricsView.updatePosition(playedMs);
        }
        updatePlaybackState(false);
        positionText = formatDuration(lastPositionMs);
        durationText = formatDuration(durationUs);
        MainLayoutActivity.albumText.setText(positionText);
        MainLayoutActivity.durationText.setText(durationText);
        TextStyler.applyWeight(MainLayoutActivity.albumText, 110);
    }

    /**
     * Broadcasts that the effect control session for this audio session is closed, then creates
     * each platform effect at priority 0 on the session, disables it and releases it; each step
     * has its own try, so an effect type the device lacks does not stop the others.
     */
    private void releaseAudioEffects(int audioSessionId) {
        try {
            Intent intent = new Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
            intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId);
            intent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, appContext.getPackageName());
            intent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_GAME);
            appContext.sendBroadcast(intent);
        } catch (Throwable ignored) {}
        try {
            AudioEffect effect = new Equalizer(0, audioSessionId);
            effect.setEnabled(false);
            effect.release();
        } catch (Throwable ignored) {}
        try {
            AudioEffect effect = new BassBoost(0, audioSessionId);
            effect.setEnabled(false);
            effect.release();
        } catch (Throwable ignored) {}
        try {
            AudioEffect effect = new Virtualizer(0, audioSessionId);
            effect.setEnabled(false);
            effect.release();
        } catch (Throwable ignored) {}
        try {
            AudioEffect effect = new PresetReverb(0, audioSessionId);
            effect.setEnabled(false);
            effect.release();
        } catch (Throwable ignored) {}
        try {
            AudioEffect effect = new EnvironmentalReverb(0, audioSessionId);
            effect.setEnabled(false);
            effect.release();
        } catch (Throwable ignored) {}
    }

    private AudioAttributes buildSonificationAttributes() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH);
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_NONE);
        return builder.build();
    }

    /**
     * Runs on the decode thread while it holds decodeLock. It opens the first audio track of the
     * file or content Uri, builds the decoder, processors, AudioTrack and DynamicsProcessing, then
     * feeds input and drains output until end of stream, a stop request, a codec state error or a
     * failed write. A file without an audio track returns at once, and on every exit the finally
     * block clears isPlaying, stops polling, frees the codec and forces a state push.
     */
    private void decodeTrack(String path) {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
        try {
            extractor = new MediaExtractor();
            if (path.startsWith("content://")) {
                extractor.setDataSource(appContext, Uri.parse(path), null);
            } else {
                extractor.setDataSource(path);
            }
            int trackIndex = -1;
            // The first track whose MIME type starts with audio/ is used; its format sets
            // durationUs, or 0 when the container gives none.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    trackIndex = i;
                    currentFormat = format;
                    durationUs = format.containsKey(MediaFormat.KEY_DURATION)
                            ? format.getLong(MediaFormat.KEY_DURATION) : 0;
                    break;
                }
            }
            if (trackIndex == -1) return;
            extractor.selectTrack(trackIndex);
            playheadUs.set(0L);
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            // The playing flags are set before the codec exists, so the screen switches to pause
            // icons as soon as the file opens.
            isPlaying = true;
            stopped = false;
            mainHandler.post(() -> {
                MainLayoutActivity.nextButton.setImageResource(DrawableIds.ic_pause);
                MainLayoutActivity.backgroundImage.setImageResource(DrawableIds.ic_pause);
            });
            decodeHandler.removeCallbacks(progressRunnable);
            // Removing first keeps a single polling loop even when an earlier one was still
            // posted.
            decodeHandler.postDelayed(progressRunnable, 0L);
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            decoder.configure(format, null, null, 0);
            decoder.start();
            // Channel counts map to output masks: 3 adds front center to stereo, 5 adds it to
            // quad, 7 adds back center to 5.1, 8 or more use 7.1 surround, and a count below 1
            // falls back to stereo.
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int channelMask;
            if (channels == 1) {
                channelMask = AudioFormat.CHANNEL_OUT_MONO;
            } else if (channels == 2) {
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;
            } else if (channels == 3) {
                channelMask = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            } else if (channels == 4) {
                channelMask = AudioFormat.CHANNEL_OUT_QUAD;
            } else if (channels == 5) {
                channelMask = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            } else if (channels == 6) {
                channelMask = AudioFormat.CHANNEL_OUT_5POINT1;
            } else if (channels == 7) {
                channelMask = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            } else if (channels >= 8) {
                channelMask = AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            } else {
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;
            }
            int mediaRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int encoding = pcmEncoding;
            int trackSampleRate = mediaRate;
            // The two branches differ only in harmonic parity, EVEN for 32-bit output and ODD
            // otherwise; every processor is built for the source sample rate, which is also the
            // track's rate.
            if (encoding == AudioFormat.ENCODING_PCM_32BIT) {
                soundStageExpander = new com.lab.salamandermusic.salamanderx.player.processor.SoundStageExpander(mediaRate);
                fullExpander = new com.lab.salamandermusic.salamanderx.player.processor.FullSoundStageExpander(mediaRate);
                speakerShaper = new com.lab.salamandermusic.salamanderx.player.processor.iir.SpeakerFrShaper(mediaRate);
                spatialProcessor = new com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer(mediaRate);
                stereoEnhancer = new com.lab.salamandermusic.salamanderx.player.processor.stereo.StereoEnhancer(mediaRate);
                harmonicExciter = new com.lab.salamandermusic.salamanderx.player.processor.HarmonicReplacer(mediaRate, channels,
                        com.lab.salamandermusic.salamanderx.player.processor.HarmonicReplacer.HarmonicParity.EVEN, 3, 0.3f);
            } else {
                soundStageExpander = new com.lab.salamandermusic.salamanderx.player.processor.SoundStageExpander(mediaRate);
                fullExpander = new com.lab.salamandermusic.salamanderx.player.processor.FullSoundStageExpander(mediaRate);
                speakerShaper = new com.lab.salamandermusic.salamanderx.player.processor.iir.SpeakerFrShaper(mediaRate);
                spatialProcessor = new com.lab.salamandermusic.salamanderx.player.processor.sur.StereoEnhancer(mediaRate);
                stereoEnhancer = new com.lab.salamandermusic.salamanderx.player.processor.stereo.StereoEnhancer(mediaRate);
                harmonicExciter = new com.lab.salamandermusic.salamanderx.player.processor.HarmonicReplacer(mediaRate, channels,
                        com.lab.salamandermusic.salamanderx.player.processor.HarmonicReplacer.HarmonicParity.ODD, 3, 0.3f);
            }

            soundStageExpander.setDepth(0f);
            soundStageExpander.setAngle(-180f);
            soundStageExpander.setMix(0f);

            fullExpander.setDepth(0.7f);
            fullExpander.setAngle(-180f);
            fullExpander.setWidth(0.7f);

            // addBand returns the band's index; the second band is added at 5200 Hz and then moved
            // to 6000 Hz, so the shaper ends with bands at 8300 and 6000 Hz, both with the same
            // 1.5 and -3.2 settings.
            int spBand1 = speakerShaper.addBand(8300f, 1.5f, -3.2f);
            int spBand2 = speakerShaper.addBand(5200f, 1.5f, -3.2f);
            speakerShaper.updateBand(spBand1, 8300f, 1.5f, -3.2f);
            speakerShaper.updateBand(spBand2, 6000f, 1.5f, -3.2f);

            spatialProcessor.setAmount(4.9f);
            spatialProcessor.setCrossfeedLevel(2.0f);
            spatialProcessor.setWidth(2.2f);
            spatialProcessor.setCrossfeed(true);
            spatialProcessor.setBalance(1.0f);

            stereoEnhancer.spread(3.0f);
            stereoEnhancer.setCrosstalkAmount(1.0f);
            stereoEnhancer.setWidth(3.5f);
            stereoEnhancer.setHighPassHz(200f);
            stereoEnhancer.setWideMode(false);
            stereoEnhancer.setGains(0.82f, 1.5f, 0.7f);
            stereoEnhancer.setDcFilter(true);
            stereoEnhancer.setLowCutoffHz(210f);

            harmonicExciter.setMixAmount(-12.5f);
            harmonicExciter.setOutputGain(-5.0f);
            harmonicExciter.setHarmonicGain(2.5f);
            harmonicExciter.setCrossover(24f, 30f);
            // When no size is reported for float output, twice the 16-bit minimum is used, or 4096
            // bytes when that also fails; other encodings use the minimum as returned.
            int minBytes = AudioTrack.getMinBufferSize(trackSampleRate, channelMask, pcmEncoding);
            if (minBytes <= 0 && pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
                int pcm16 = AudioTrack.getMinBufferSize(trackSampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
                minBytes = pcm16 > 0 ? pcm16 * 2 : 4096;
            }
            // The same attributes serve the AudioTrack and the focus request.
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            audioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(attributes)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_NONE)
                    .setAudioFormat(new AudioFormat.Builder()
                            .setEncoding(pcmEncoding)
                            .setSampleRate(trackSampleRate)
                            .setChannelMask(channelMask)
                            .build())
                    .setBufferSizeInBytes(minBytes)
                    .build();

            // Both the cleanup of old effects and the DynamicsProcessing below are tied to this
            // track's audio session id.
            int audioSessionId = audioTrack.getAudioSessionId();
            releaseAudioEffects(audioSessionId);

            // Two channels, a 3-band pre-EQ, a 10-band post-EQ matching EQ_BAND_COUNT, and the
            // multiband compressor and limiter off, in the variant that favours frequency
            // resolution.
            boolean preEqInUse = true;
            int preEqBandCount = 3;
            boolean mbcInUse = false;
            int mbcBandCount = 3;
            boolean postEqInUse = true;
            int postEqBandCount = 10;
            boolean limiterInUse = false;
            dynamicsConfigBuilder = new DynamicsProcessing.Config.Builder(DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION,
                    2,
                    preEqInUse,
                    preEqBandCount,
                    mbcInUse,
                    mbcBandCount,
                    postEqInUse,
                    postEqBandCount,
                    limiterInUse
            );
            // Only one DynamicsProcessing instance is kept across tracks. The previous track's
            // instance is freed before the new session gets one, under the lock EqualizerInitializer
            // holds, so a late initializer meets the old live effect or the new one.
            synchronized (EqualizerInitializer.class) {
                if (dynamicsProcessing != null) dynamicsProcessing.release();
                dynamicsProcessor = dynamicsProcessing = new DynamicsProcessing(0, audioTrack.getAudioSessionId(), dynamicsConfigBuilder.build());
                dynamicsProcessing.setEnabled(true);
            }
            // The post-EQ bands and gains are filled in 200 ms later on the main thread by
            // EqualizerInitializer.
            mainHandler.postDelayed(new EqualizerInitializer(this), 200L);
            // An uninitialized track throws here; the outer catch swallows it and the finally
            // block ends this decode.
            if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioTrack init failed");
            }
            // Routes the new track to the preferred USB sink, if one is set, through the main
            // thread.
            applyPreferredDevice();
            AudioFocusRequest req = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(false)
                    .build();
            ((AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(req);
            // Once the track plays, session metadata, a forced state push and the notification
            // announce it, and the art load starts in the background.
            audioTrack.play();
            audioTrack.setVolume(1.0f);
            updateSessionMetadata(currentTitle, currentArtist, durationUs, currentArtUri);
            updatePlaybackState(true);
            notifyPlayback(true, currentTitle, currentArtist, currentArtUri);
            loadArt(currentArtUri);
            // The index-based buffer arrays are taken once; INFO_OUTPUT_BUFFERS_CHANGED refreshes
            // the output array.
            ByteBuffer[] inputBuffers = decoder.getInputBuffers();
            ByteBuffer[] outputBuffers = decoder.getOutputBuffers();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            boolean sawEOS = false;
            boolean endOfInput = false;
            while (!sawEOS && !stopRequested) {
                // Waits in 5 ms steps while a seek repositions the extractor and flushes the
                // decoder, so no buffer is queued or dequeued mid-seek; a stop request ends the
                // wait.
                synchronized (seekLock) {
                    while (seeking && !stopRequested) {
                        try {
                            seekLock.wait(5);
                        } catch (InterruptedException ignore) {
                        }
                    }
                }
                // bufferInfo still describes the last output taken, so the playhead is the start
                // time of the buffer last written; it is not written while paused or seeking, so a
                // seek's target is not overwritten by an old time.
                if (bufferInfo.presentationTimeUs > 0 && !stopped && !seeking) {
                    playheadUs.set(bufferInfo.presentationTimeUs);
                }
                if (!endOfInput && !stopped) {
                    // Input waits up to 10 ms (10,000 µs) for a free buffer; a negative sample
                    // size means the extractor is exhausted, so one empty end-of-stream buffer is
                    // queued and no further input is read.
                    int inputBufIndex = decoder.dequeueInputBuffer(10_000);
                    if (inputBufIndex >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        if (sampleSize < 0) {
                            decoder.queueInputBuffer(inputBufIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            endOfInput = true;
                        } else {
                            long presentationTimeUs = extractor.getSampleTime();
                            decoder.queueInputBuffer(inputBufIndex, 0, sampleSize, presentationTimeUs, 0);
                            extractor.advance();
                        }
                    }
                }
                // While paused no output buffer is taken, so none is left unreleased and the
                // audio resumes where it stopped.
                if (stopped) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        break;
                    }
                    continue;
                }
                int outIndex;
                // Dequeued under the decoder's monitor, which seekToPermille holds while flushing,
                // so a dequeue and a flush never overlap; a codec in the wrong state ends the
                // loop.
                synchronized (decoder) {
                    try {
                        outIndex = decoder.dequeueOutputBuffer(bufferInfo, 10_000);
                    } catch (IllegalStateException e) {
                        break;
                    }
                }
                if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    outputBuffers = decoder.getOutputBuffers();
                    continue;
                }
                if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    continue;
                }
                if (outIndex >= 0) {
                    ByteBuffer outBuffer = outputBuffers[outIndex];
                    // The output is copied into a new array of the buffer's valid size before the
                    // buffer goes back to the codec.
                    byte[] pcmBytes = new byte[bufferInfo.size];
                    outBuffer.get(pcmBytes);
                    outBuffer.clear();
                    // With effects on and not bypassed, the shaper runs first and the exciter's
                    // output is cut or zero-padded to the input length. Spatial processing then
                    // takes precedence over the stereo enhancer, and with both off the bytes are
                    // written as they are.
                    if (MainLayoutActivity.effectsSwitch.isChecked() && !effectsBypassed.get()) {
                        pcmBytes = speakerShaper.processPcm(pcmBytes);
                        pcmBytes = Arrays.copyOf(harmonicExciter.processBytes(pcmBytes), pcmBytes.length);
                    }
                    boolean written;
                    if (MainLayoutActivity.spatialSwitch.isChecked()) {
                        byte[] spatialOut = spatialProcessor.process(pcmBytes);
                        written = writeToAudioTrack(spatialOut);
                    } else if (MainLayoutActivity.stereoSwitch.isChecked()) {
                        byte[] stereoOut = stereoEnhancer.process(pcmBytes);
                        written = writeToAudioTrack(stereoOut);
                    } else written = writeToAudioTrack(pcmBytes);
                    // The buffer is returned to the codec even when the write failed; a failed
                    // write then ends the loop, as a stop does.
                    decoder.releaseOutputBuffer(outIndex, false);
                    if (!written) {
                        break;
                    }
                }
                // End of stream is read from the last output buffer's flags, so the loop ends only
                // after the final samples were written.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    sawEOS = true;
                }
            }
            // Only a natural end moves on: with repeat and a valid index the same index is posted
            // again with the skip-record flag set so the repeat is counted, otherwise the adapter
            // gets the follow-on action; lyrics are reset either way. A stop request ends quietly.
            if (sawEOS && !stopRequested) {
                int repeatIndex;
                if (repeatEnabled && (repeatIndex = currentIndex) >= 0) {
                    pendingSkipRecord = true;
                    mainHandler.post(() -> playIndex(repeatIndex));
                } else {
                    AudioFileAdapter adapter = MainLayoutActivity.audioAdapter;
                    mainHandler.post(new AdapterActionRunnable(adapter, 4));
                }
                mainHandler.post(MainLayoutActivity.lyricsView::reset);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            isPlaying = false;
            decodeHandler.removeCallbacks(progressRunnable);
            releaseCodec();
            updatePlaybackState(true);
        }
    }

    /**
     * Returns false when a stop is pending, when there is no track or when the write throws
     * IllegalStateException, and the decode loop stops on false.
     */
    private boolean writeToAudioTrack(byte[] pcm) {
        final AudioTrack local = audioTrack;
        if (stopRequested || local == null) {
            return false;
        }
        try {
            // In float mode the decoder still delivers 16-bit bytes, so each two bytes become one
            // float and the write count is in floats, not bytes. In 32-bit mode each 16-bit sample
            // becomes the top half of a 32-bit one. The 16-bit mode writes the bytes unchanged.
            if (pcmEncoding == AudioFormat.ENCODING_PCM_FLOAT) {
                float[] floats = pcm16ToFloat(pcm, pcm.length);
                // The count is in floats: a 4096-byte buffer is written as 2048 floats.
                local.write(floats, 0, pcm.length / 2, AudioTrack.WRITE_BLOCKING);
            } else if (pcmEncoding == AudioFormat.ENCODING_PCM_32BIT) {
                // A 0x1234 sample from bytes 0x34, 0x12 becomes 00 00 34 12, the 32-bit value
                // 0x12340000.
                byte[] wide = new byte[pcm.length * 2];
                for (int i = 0; i + 1 < pcm.length; i += 2) {
                    wide[i * 2 + 2] = pcm[i];
                    wide[i * 2 + 3] = pcm[i + 1];
                }
                local.write(wide, 0, wide.length);
            } else {
                local.write(pcm, 0, pcm.length);
            }
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Turns little-endian 16-bit samples into floats between -1 and 1: bytes 0x00, 0x40 give
     * 0x4000 = 16384, so 0.5. The low byte is masked while the high byte keeps its sign, so the
     * short is negative when its top bit is set. The returned buffer is shared and may be longer
     * than the data, so callers pass the sample count.
     */
    private float[] pcm16ToFloat(byte[] in, int len) {
        int samples = len / 2;
        ensureFloatBuffer(samples);
        float[] out = this.floatBuffer;
        int i = 0, j = 0;
        while (i < len) {
            int lo = in[i] & 0xFF;
            int hi = in[i + 1];
            short s = (short) (lo | (hi << 8));
            out[j++] = s / 32768f;
            i += 2;
        }
        return out;
    }

    /**
     * Grows with 2048 spare samples, so slightly larger buffers later reuse it.
     */
    private void ensureFloatBuffer(int samples) {
        if (floatBuffer.length < samples) floatBuffer = new float[samples + 2048];
    }

    /**
     * With no current index the queue starts at 0. With shuffle the current index is pushed onto
     * the history before another is picked; otherwise the index advances and wraps from the last
     * track to the first.
     */
    public void playNext() {
        if (playlist == null || playlist.isEmpty()) return;
        if (currentIndex == -1) {
            startIndex(0);
            return;
        }
        if (shuffleEnabled) {
            int next = pickRandomIndex();
            if (next != -1) {
                shuffleHistory.push(currentIndex);
                startIndex(next);
                return;
            }
        } else {
            int next = currentIndex + 1;
            if (next >= playlist.size()) next = 0;
            startIndex(next);
        }
    }

    /**
     * Without shuffle the index steps back and wraps from 0 to the last track. With shuffle the
     * history is popped, and once it is empty a random other track plays.
     */
    public void playPrevious() {
        if (playlist == null || playlist.isEmpty()) return;
        if (currentIndex == -1) {
            startIndex(0);
            return;
        }
        if (shuffleEnabled) {
            if (!shuffleHistory.isEmpty()) {
                int prev = shuffleHistory.pop();
                startIndex(prev);
                return;
            }
            int any = pickRandomIndex();
            if (any != -1) startIndex(any);
            return;
        }
        int prev = currentIndex - 1;
        if (prev < 0) prev = playlist.size() - 1;
        startIndex(prev);
    }

    /**
     * Draws until the index differs from currentIndex; a one-track list returns 0 at once, because
     * the loop could never end there.
     */
    private int pickRandomIndex() {
        if (playlist == null || playlist.isEmpty()) return -1;
        if (playlist.size() == 1) return 0;
        int idx;
        do {
            idx = random.nextInt(playlist.size());
        } while (idx == currentIndex);
        return idx;
    }

    /**
     * The first USB device or USB headset sink among the given devices becomes preferred and is
     * applied; when there is none, the preference is left as it was.
     */
    private void pickOutputDevice(AudioDeviceInfo[] outputs) {
        if (outputs == null || outputs.length == 0) return;
        for (AudioDeviceInfo d : outputs) {
            if (d == null) continue;
            if (!d.isSink()) continue;
            int t = d.getType();
            if (t == AudioDeviceInfo.TYPE_USB_DEVICE || t == AudioDeviceInfo.TYPE_USB_HEADSET) {
                preferredDevice = d;
                applyPreferredDevice();
                return;
            }
        }
    }

    /**
     * Scans all current outputs for the first USB sink; finding none leaves the preference
     * unchanged rather than clearing it.
     */
    private void pickDefaultOutput() {
        try {
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            if (am == null) return;
            AudioDeviceInfo[] sinks = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            AudioDeviceInfo best = null;
            for (AudioDeviceInfo d : sinks) {
                if (d == null || !d.isSink()) continue;
                int t = d.getType();
                if (t == AudioDeviceInfo.TYPE_USB_DEVICE || t == AudioDeviceInfo.TYPE_USB_HEADSET) {best = d;break;}
            }
            if (best != null) {
                preferredDevice = best;
                applyPreferredDevice();
            }
        } catch (Throwable ignored) {ignored.toString();}
    }

    /**
     * A null preference returns the current track to the system's default routing.
     */
    private void resetPreferredDevice() {
        preferredDevice = null;
        applyPreferredDevice();}

    /**
     * The action doubles as the request code, so each button gets its own PendingIntent; with one
     * shared code, FLAG_UPDATE_CURRENT would overwrite the key event of the other buttons.
     */
    private PendingIntent mediaButtonIntent(int action) {
        Intent i = new Intent(Intent.ACTION_MEDIA_BUTTON);
        i.setPackage(appContext.getPackageName());
        i.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCodeFor(action)));
        return PendingIntent.getBroadcast(appContext, action, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);}

    /**
     * Play/pause maps to the key for the opposite of the state at build time; any other action
     * falls back to the play/pause key.
     */
    private int keyCodeFor(int action) {
        switch (action) {
            case (int) PlaybackState.ACTION_STOP:
                return KeyEvent.KEYCODE_MEDIA_STOP;
            case (int) PlaybackState.ACTION_SKIP_TO_PREVIOUS:
                return KeyEvent.KEYCODE_MEDIA_PREVIOUS;
            case (int) PlaybackState.ACTION_SKIP_TO_NEXT:
                return KeyEvent.KEYCODE_MEDIA_NEXT;
            case (int) PlaybackState.ACTION_PLAY_PAUSE:
                return isPlaying ? KeyEvent.KEYCODE_MEDIA_PAUSE : KeyEvent.KEYCODE_MEDIA_PLAY;
            default:
                return KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        }
    }

    private void cancelNotification() {
        try { notificationManager.cancel(NOTIFICATION_ID); } catch (Throwable ignored) {}}

    /**
     * Acts only while paused: restarting the AudioTrack and clearing stopped lets the idling
     * decode loop drain output again, and polling restarts after an immediate refresh.
     */
    public void resume() {
        if (!stopped) return;
        isPlaying = true;
        stopped = false;
        if (audioTrack != null) audioTrack.play();
        refreshProgress();
        decodeHandler.removeCallbacks(progressRunnable);
        decodeHandler.postDelayed(progressRunnable, 0);
        updatePlaybackState(true);}

    /**
     * Tears down in order: stops playback, removes the notification, deactivates and frees the
     * session, unregisters each receiver and the device callback, and stops the USB monitor; every
     * step is guarded, so one that fails does not stop the rest.
     */
    public void release() {
        try { stopPlayback(); } catch (Throwable ignored) {}
        try { cancelNotification(); } catch (Throwable ignored) {}
        try {
            if (mediaSession != null) {
                mediaSession.setActive(false);
                mediaSession.release();
                mediaSession = null;
            }
        } catch (Throwable ignored) {}
        try { appContext.unregisterReceiver(usbPermissionReceiver); } catch (Throwable ignored) {}
        try { appContext.unregisterReceiver(noisyReceiver); } catch (Throwable ignored) {}
        try { appContext.unregisterReceiver(mediaButtonReceiver); } catch (Throwable ignored) {}
        try { appContext.unregisterReceiver(bluetoothReceiver); } catch (Throwable ignored) {}
        try {
            if (deviceCallbackRegistered) {
                AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    am.unregisterAudioDeviceCallback(audioDeviceCallback);
                }
                deviceCallbackRegistered = false;
            }
        } catch (Throwable ignored) {}
        try {
            if (usbMonitor != null) {
                usbMonitor.stop();
            }
        } catch (Throwable ignored) {}
    }

    public void setVolumeDb(float db) {}

    /**
     * Builds a key from title, artist, art Uri and icon plus the play state, and drops an
     * identical key within 600 ms. Otherwise it posts a media-style notification with previous,
     * play/pause and next, all three shown in compact view, which opens the screen on tap, and
     * records what was posted.
     */
    private void postNotification(boolean playing, String title, String artist, Uri artUri) {
        int icon = notificationIcon(appContext);
        String titleKey = orEmpty(title) + "|" + orEmpty(artist) + "|" + uriToString(artUri)
                + "|" + icon;
        String metaKey = (playing ? "1" : "0") + "|" + titleKey;
        long now = SystemClock.uptimeMillis();
        if (metaKey.equals(lastNotifKey) && (now - lastNotifTimeMs) < DEBOUNCE_MS) return;
        Notification.Action prev = new Notification.Action.Builder(Icon.createWithResource(appContext,
                android.R.drawable.ic_media_previous), "", mediaButtonIntent((int) PlaybackState.ACTION_SKIP_TO_PREVIOUS)).build();
        Notification.Action playPause = new Notification.Action.Builder(Icon.createWithResource(appContext,
                playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play), "", mediaButtonIntent((int) PlaybackState.ACTION_PLAY_PAUSE)).build();
        Notification.Action next = new Notification.Action.Builder(Icon.createWithResource(appContext,
                android.R.drawable.ic_media_next), "", mediaButtonIntent((int) PlaybackState.ACTION_SKIP_TO_NEXT)).build();
        Intent appIntent = new Intent(appContext, MainLayoutActivity.class);
        appIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_ACTIVITY_SINGLE_TOP reuses the screen when it is already on top instead of stacking
        // another copy.
        PendingIntent content = PendingIntent.getActivity(appContext, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.MediaStyle style = new Notification.MediaStyle().setMediaSession(mediaSession.getSessionToken())
                .setShowActionsInCompactView(0, 1, 2);
        Notification.Builder b = new Notification.Builder(appContext, CHANNEL_ID)
                .setStyle(style).setOnlyAlertOnce(true).setShowWhen(false).setOngoing(true).setContentIntent(content)
                .setContentTitle(title != null ? title : "正在播放").setContentText(artist != null ? artist : "")
                .setSmallIcon(icon).setVisibility(Notification.VISIBILITY_PUBLIC);
        Bitmap art = currentArt;
        if (art != null && !art.isRecycled()) {
            b.setLargeIcon(art);
        }
        b.addAction(prev);
        b.addAction(playPause);
        b.addAction(next);
        notificationManager.notify(NOTIFICATION_ID, b.build());
        lastNotifTitleKey = titleKey;
        lastNotifKey = metaKey;
        lastNotifPlaying = playing;
        lastNotifTimeMs = now;
    }

    /**
     * Chooses between posting now, deferring and only remembering. In the foreground a pure
     * play-state change only updates lastNotifPlaying and a new title is deferred by
     * PAUSE_DELAY_MS; in the background a pending deferral is cancelled and the current values are
     * posted at once, and other cases post directly, still subject to the debounce.
     */
    private void notifyPlayback(boolean playing, String title, String artist, Uri artUri) {
        String titleKey = orEmpty(title) + "|" + orEmpty(artist) + "|" + uriToString(artUri)
                + "|" + notificationIcon(appContext);
        String metaKey = (playing ? "1" : "0") + "|" + titleKey;
        boolean sameTitle = titleKey.equals(lastNotifTitleKey);
        boolean sameMeta = metaKey.equals(lastNotifKey);
        // in the foreground a play-state change alone only updates the remembered state
        if (sameTitle && !sameMeta && isInForeground()) {
            lastNotifPlaying = playing;
            return;
        }
        if (!sameTitle && isInForeground()) {
            schedulePendingNotify(playing, title, artist, artUri);
            return;
        }
        if (!isInForeground() && pendingNotifyUpdate) {
            delayHandler.removeCallbacks(notifyUpdateTask);
            pendingNotifyUpdate = false;
            postNotification(playing, title, artist, artUri);
            return;
        }
        postNotification(playing, title, artist, artUri);}

    /**
     * Each call overwrites the saved values and restarts the delay, so three title changes within
     * 850 ms give a single notification, for the last one.
     */
    private void schedulePendingNotify(boolean playing, String title, String artist, Uri artUri) {
        pendingPlaying = playing;
        pendingTitle = title;
        pendingArtist = artist;
        pendingArtUri = artUri;
        delayHandler.removeCallbacks(notifyUpdateTask);
        delayHandler.postDelayed(notifyUpdateTask, PAUSE_DELAY_MS);
        pendingNotifyUpdate = true;
    }

    private void flushPendingNotify() {
        pendingNotifyUpdate = false;
        postNotification(pendingPlaying, pendingTitle, pendingArtist, pendingArtUri);
    }

    private static String orEmpty(String s) { return (s == null) ? "" : s;}

    /**
     * Pushes PlaybackState only when forced, when the play state flips, when the playhead moved
     * 1000 ms or more since the last push, or 2000 ms after it. For example, with the last push at
     * position 10,000 ms, a poll 500 ms later at 10,500 ms is skipped, while one at 11,000 ms goes
     * out.
     */
    private void updatePlaybackState(boolean force) {
        syncStateNames();
        long posMs = Math.max(0L, (playheadUs.get() / 1000L));
        boolean playing = isPlaying && !stopped;
        long nowUptime = SystemClock.uptimeMillis();
        boolean stateChanged = playing != lastStatePlaying;
        boolean positionJump = Math.abs(posMs - lastStatePositionSec) >= 1_000;
        boolean heartbeat = (nowUptime - lastStateUpdateMs) >= 2_000;
        if (!force && !stateChanged && !positionJump && !heartbeat) return;
        // A decode that ends after release() finds no session any more.
        MediaSession session = mediaSession;
        if (session == null) return;
        PlaybackState.Builder b = buildPlaybackState(playing, posMs);
        session.setPlaybackState(b.build());
        lastStatePlaying = playing;
        lastStatePositionSec = posMs;
        lastStateUpdateMs = nowUptime;
    }

    /**
     * All transport actions including seek are advertised in every state; the speed is 1 while
     * playing and 0 when paused.
     */
    private static PlaybackState.Builder buildPlaybackState(boolean playing, long posMs) {
        PlaybackState.Builder b = new PlaybackState.Builder().setActions(
                        PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                                | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS
                                | PlaybackState.ACTION_STOP | PlaybackState.ACTION_SEEK_TO)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED, posMs,
                        playing ? 1f : 0f);
        return b;
    }

    /**
     * Takes microseconds and shows whole minutes and seconds: 185,000,000 µs gives 3:05, and 0 or
     * less gives 0:00.
     */
    public String formatDuration(long us) {
        if (us <= 0) return "0:00";
        long sec = us / 1_000_000L;
        long min = sec / 60;
        sec = sec % 60;
        return String.format("%d:%02d", min, sec);
    }

    private String formatTimestamp(long usec) {
        long ms = usec / 1000;
        long s = ms / 1000;
        long m = s / 60;
        s = s % 60;
        ms = ms % 1000;
        return String.format("%02d:%02d.%03d", m, s, ms);
    }

    /**
     * Same 0 to 10000 scale as the seek bar, read straight from the playhead; 0 without a known
     * duration.
     */
    public int getProgressPermille() {
        if (durationUs <= 0) return 0;
        return (int) ((playheadUs.get() * 10_000L) / durationUs);
    }

    /**
     * Needs an open extractor and a known duration. The value is clamped to 0 to 10000, and 5000
     * on a 120 s track targets 60,000,000 µs. Under seekLock the seeking flag holds the decode
     * loop while the track pauses, the decoder is flushed and the extractor moves to the previous
     * sync sample, so audio can restart slightly before the target; the track plays again only if
     * it was playing, and the finally block wakes the loop whatever failed.
     */
    public void seekToPermille(int permille) {
        if (extractor == null || durationUs <= 0) return;
        permille = Math.max(0, Math.min(10_000, permille));
        long targetUs = (durationUs * permille) / 10_000L;
        synchronized (seekLock) {
            try {
                seeking = true;
                if (audioTrack != null) {
                    audioTrack.pause();
                }
                if (decoder != null) {
                    synchronized (decoder) {
                        decoder.flush();
                    }
                }
                extractor.seekTo(targetUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // The playhead shows the requested target at once, although decoding resumes from
                // the sync sample before it.
                playheadUs.set(targetUs);
                if (audioTrack != null && isPlaying && !stopped) {
                    audioTrack.play();
                }
                mainHandler.post(this::refreshProgress);
                updatePlaybackState(true);
            } finally {
                seeking = false;
                synchronized (seekLock) {
                    seekLock.notifyAll();
                }
            }
        }
    }

    /**
     * Converts milliseconds to the 0 to 10000 scale after clamping to the duration: 50,000 ms of a
     * 200,000,000 µs track gives 50,000 × 10,000,000 / 200,000,000 = 2500.
     */
    private void seekToMs(long ms) {
        if (durationUs <= 0) return;
        ms = Math.max(0L, Math.min(durationUs / 1000L, ms));
        int permille = (int) ((ms * 10_000_000L) / durationUs);
        seekToPermille(permille);
    }

    public void setPlaylist(List<AudioTrack2> items) {
        this.playlist = items;
    }

    /**
     * Only indices inside the current playlist are accepted; any other index, or a null playlist,
     * leaves the position unchanged.
     */
    public void setCurrentIndex(int index) {
        if (playlist != null && index >= 0 && index < playlist.size()) currentIndex = index;
        }

    /**
     * Turning repeat on turns shuffle off; turning it off leaves shuffle as it was.
     */
    synchronized public void setRepeatEnabled(boolean enabled) {
        this.repeatEnabled = enabled;
        if (enabled) this.shuffleEnabled = false;
    }

    /**
     * Turning shuffle on turns repeat off, and turning it off forgets the history of shuffled
     * indices.
     */
    synchronized public void setShuffleEnabled(boolean enabled) {
        this.shuffleEnabled = enabled;
        if (enabled) this.repeatEnabled = false;
        if (!enabled) shuffleHistory.clear();
    }

    /**
     * Fills the screen from currentSong: texts, cover and its backdrop, a gradient and a blur from
     * the art, and shape colours delivered later through the callback, whose errors are ignored.
     */
    public void updateSongViews() {
        Uri artUri = TrackLoader.albumArtUri(appContext, currentSong.getAlbumId(), currentSong.getPath());
        MainLayoutActivity.titleText.setText(currentSong.getTitle());
        if (MainLayoutActivity.goodModeSwitch.isChecked()) MainLayoutActivity.albumNameText.setText(currentSong.getTitle());
        MainLayoutActivity.artistText.setText(currentSong.getArtist());
        MainLayoutActivity.artistText2.setText(currentSong.getTitle());
        MainLayoutActivity.countText.setText(currentSong.getArtist());
        MainLayoutActivity.coverImage.setImageURI(artUri);
        MainLayoutActivity.coverBackground.setImageURI(artUri);
        ArtPalette palette = new ArtPalette(appContext, artUri, 0.6f);
        GradientDrawable grad = palette.toGradient();
        MainLayoutActivity.backgroundFrame.setBackground(grad);
        ArtBlurHelper.blurInto(appContext, artUri, MainLayoutActivity.blurBackdrop, 0.7f, 0.34f);
        ColorExtractor.extractFromUri(appContext, artUri, 8, new ColorCallback() {
                @Override
                public void onColors(List<Integer> colors) {
                    MainLayoutActivity.fluidShapes.setShapeColors(colors);
                }

                @Override
                public void onError(Exception e) {
                }
            });
    }

    /**
     * The previous decode is stopped before any state is replaced. The new decode thread starts
     * 150 ms later on the main handler, and lyrics load after 300 ms. stopRequested stays set until
     * the new thread holds decodeLock, so the previous decode, playing or paused, leaves its loop
     * first; a thread that a newer start replaced meanwhile ends without decoding.
     */
    public void startTrack(String path, AudioTrack2 song) {
        stopPlayback();
        // The loader is told on a separate thread, so startTrack returns without waiting for it.
        new Thread(() -> notifyTrackStarted(song)).start();
        currentSongPath = path;
        currentTrack = currentSong = song;
        // The skip flag is read and cleared here, so it applies to this one start only.
        boolean skip = pendingSkipRecord;
        pendingSkipRecord = false;
        // A failure while counting is swallowed, so it never blocks a start.
        try { recordPlayStats(song, skip); } catch (Throwable e) {e.getMessage();}
        currentTitle = song.getTitle();
        currentArtist = song.getArtist();
        // Title, artist and art Uri are set synchronously because playList reads them right after
        // this returns, and decodeTrack uses them once it starts.
        currentArtUri = TrackLoader.albumArtUri(appContext, song.getAlbumId(), song.getPath());
        // The thread is only created here; startDecodeThread starts it from the main handler after
        // the delay.
        decodeThread = new Thread(() -> {
            synchronized (decodeLock) {
                if (decodeThread != Thread.currentThread()) return;
                stopRequested = false;
                decodeTrack(path);
            }
        }, "salamander-decode");
        mainHandler.postDelayed(this::startDecodeThread, 150);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainLayoutActivity.lyricsController.loadLyrics(song.getPath(), MainLayoutActivity.lyricsView);
            }
        }, 300);

    }

    /**
     * A null or empty list is ignored. The index is clamped into range, so 7 on five items plays
     * index 4 and -2 plays index 0, and the screen views are filled from the fields startTrack has
     * just set.
     */
    public void playList(List<AudioTrack2> items, int index) {
        if (items == null || items.isEmpty()) return;
        setPlaylist(items);
        int safeIndex = Math.max(0, Math.min(index, items.size() - 1));
        setCurrentIndex(safeIndex);
        AudioTrack2 song = items.get(safeIndex);
        startTrack(song.getPath(), song);
        MainLayoutActivity.titleText.setText(currentTitle);
        MainLayoutActivity.artistText2.setText(currentTitle);
        MainLayoutActivity.artistText.setText(currentArtist);
        MainLayoutActivity.countText.setText(currentArtist);
        MainLayoutActivity.coverImage.setImageURI(currentArtUri);
        MainLayoutActivity.coverBackground.setImageURI(currentArtUri);
        ArtPalette palette = new ArtPalette(appContext, currentArtUri, 0.6f);
        GradientDrawable grad = palette.toGradient();
        MainLayoutActivity.backgroundFrame.setBackground(grad);
        ArtBlurHelper.blurInto(appContext, currentArtUri, MainLayoutActivity.blurBackdrop, 0.7f, 0.34f);
        ColorExtractor.extractFromUri(appContext, currentArtUri, 8, new ColorCallback() {
            @Override
            public void onColors(List<Integer> colors) {
                MainLayoutActivity.fluidShapes.setShapeColors(colors);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Returns a copy, or an empty list when there is no playlist, so callers can iterate while the
     * queue changes.
     */
    public synchronized List<AudioTrack2> getPlaylistSnapshot() {return playlist == null ? Collections.emptyList() : new ArrayList<>(playlist);}

    /**
     * Values 0, 1 and 2 select 16-bit, 32-bit and float output; any other value keeps the current
     * encoding. decodeTrack uses the value when it builds the next AudioTrack.
     */
    public void setPcmEncoding(int format) {
        if (format == 0) {
            pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if (format == 1) {
            pcmEncoding = AudioFormat.ENCODING_PCM_32BIT;
        }
        if (format == 2) {
            pcmEncoding = AudioFormat.ENCODING_PCM_FLOAT;
        }
    }

    // The names the screen, the lists and the sleep-timer panel call.
    public void setQueue(List<AudioTrack2> items) {setPlaylist(items);}

    @Override
    public void setQueue(List<AudioTrack2> items, int index) {playList(items, index);}

    public void setQueueIndex(int index) {setCurrentIndex(index);}

    public List<AudioTrack2> getQueue() {return getPlaylistSnapshot();}

    public List<AudioTrack2> getTracks() {return getPlaylistSnapshot();}

    public void setCurrentTrack(String path, AudioTrack2 song) {startTrack(path, song);}

    public void setCurrentSong(String path, AudioTrack2 song) {startTrack(path, song);}

    /** A tapped queue row: removeAt(index) moves the queue position there, replaceItem plays it. */
    public void removeAt(int index) {setCurrentIndex(index);}

    public void replaceItem(String path, AudioTrack2 song) {startTrack(path, song);}

    public void skipToNext() {playNext();}

    public void skipToPrevious() {playPrevious();}

    public void seekTo(int permille) {seekToPermille(permille);}

    public String formatTime(long us) {return formatDuration(us);}

    public void setRepeat(boolean enabled) {setRepeatEnabled(enabled);}

    public void setShuffle(boolean enabled) {setShuffleEnabled(enabled);}

    public void setDspMode(int format) {setPcmEncoding(format);}

    public void pause() {pausePlayback();}

    /**
     * Resumes the paused track while its decode runs; once that has ended (or stopPlayback freed
     * it) the current song starts again, and with none yet the queue starts.
     */
    public void play() {
        Thread thread = decodeThread;
        if (audioTrack != null && thread != null && thread.isAlive()) {
            resume();
        } else if (currentSong != null) {
            startTrack(currentSongPath, currentSong);
        } else {
            playNext();
        }
    }

    public void resumePlayback() {play();}

    public void stopCurrent() {stopPlayback();}

    public void releaseRenderer() {release();}

    public void bindContext(Activity activity) {shareCurrentSong(activity);}

    public void setSleepTimer(SleepTimerMode mode) {setSleepMode(mode);}

    public SleepTimerMode getSleepTimerMode() {return getSleepMode();}

    public long getSleepTimerRemaining() {return getSleepRemainingMs();}

    public void cancelSleepTimer() {clearSleepTimer();}

    /**
     * Reads under the instance monitor that the synchronized setters also hold.
     */
    public int getCurrentIndex() {
        synchronized (this) {
            return currentIndex;
        }
    }

    public boolean isPlaying() {return isPlaying;}

    public boolean isRepeatEnabled() {return repeatEnabled;}

    public boolean isShuffleEnabled() {return shuffleEnabled;}

    /**
     * Reads the volatile preference once and posts that value to the main thread, so a call from
     * any thread applies the preference current at the time of the call.
     */
    private void applyPreferredDevice() {
        AudioDeviceInfo dev = preferredDevice;
        mainHandler.post(() -> setPreferredDevice(dev));
    }

    /**
     * Applies to whichever track is current on the main thread; with no track the call does
     * nothing, and decodeTrack applies the preference again to each new track.
     */
    private void setPreferredDevice(AudioDeviceInfo device) {
        AudioTrack local = audioTrack;
        if (local != null) {
            try {
                local.setPreferredDevice(device);
                Objects.toString(device);
            } catch (Throwable t) {
                t.toString();
            }
        }
    }

    /**
     * Counts a start under a song key and an album key. The song key is the path, or without a
     * path the album id and title, so album 12 with title X gives play_song::alb#12#ttl#X. The
     * same key twice in a row counts once unless skipDebounce was set by the repeat path.
     */
    private void recordPlayStats(AudioTrack2 song, boolean skipDebounce) {
        String path = song.getPath();
        long albumId = song.getAlbumId();

        String songTitle = song.getTitle() == null ? "" : song.getTitle();

        String songKey;
        if (path != null && !path.isEmpty()) {
            songKey = PLAY_SONG_PREFIX + path;
        } else {
            songKey = PLAY_SONG_PREFIX + "alb#" + albumId + "#ttl#" + songTitle;
        }

        String albumKey = PLAY_ALBUM_PREFIX + albumId;

        if (!skipDebounce && songKey.equals(currentPlayKey)) {
            return;
        }

        currentPlayKey = songKey;
        lastPlayStatsMs = SystemClock.uptimeMillis();

        AppPrefs.addLong(songKey, 1);
        AppPrefs.addLong(albumKey, 1);

        long songCount = AppPrefs.getLong(songKey, 0);
        long albumCount = AppPrefs.getLong(albumKey, 0);
        String.format("[PlayStats] +1  song=%s  total=%d | albumId=%d total=%d",
                trackLabel(song), songCount, albumId, albumCount);
    }

    /**
     * An untitled track reads <untitled>, and a missing artist leaves the part after the dash
     * empty.
     */
    private static String trackLabel(AudioTrack2 song) {
        String t = song.getTitle();
        String a = song.getArtist();

        String left  = (t == null || t.isEmpty()) ? "<untitled>" : t;
        String right = (a == null) ? "" : a;

        return left + " - " + right;
    }

    public List<Map.Entry<String, Long>> getTopSongs(int limit) {
        return topEntries(PLAY_SONG_PREFIX, limit);
    }

    public List<Map.Entry<String, Long>> getTopAlbums(int limit) {
        return topEntries(PLAY_ALBUM_PREFIX, limit);
    }

    /**
     * Collects numeric preferences whose keys start with the prefix, sorts them by count with the
     * highest first and keeps the first limit entries; a limit of 0 or less, or one at least the
     * list size, returns all. Counts 3, 7 and 5 with limit 2 give 7 and 5.
     */
    private List<Map.Entry<String, Long>> topEntries(String prefix, int limit) {
        Map<String, ?> all = AppPrefs.getAll();
        List<Map.Entry<String, Long>> list = new ArrayList<>();
        for (Map.Entry<String, ?> e : all.entrySet()) {
            String k = e.getKey();
            if (!k.startsWith(prefix)) continue;
            Object v = e.getValue();
            if (v instanceof Number) list.add(Map.entry(k, ((Number) v).longValue()));
        }
        list.sort(SalamanderPlayer::compareEntries);
        if (limit > 0 && limit < list.size()) return new ArrayList<>(list.subList(0, limit));
        return list;
    }

    /**
     * Removes every song and album counter and leaves all other preferences alone.
     */
    public void clearPlayStats() {
        for (String k : AppPrefs.getAll().keySet()) {
            if (k.startsWith(PLAY_SONG_PREFIX) || k.startsWith(PLAY_ALBUM_PREFIX)) {
                AppPrefs.remove(k);
            }
        }
    }

    /**
     * Reads the top entries and strips the prefixes back to the path and the album id.
     */
    public void logPlayStats(int top) {
        List<Map.Entry<String, Long>> songs = getTopSongs(top);
        List<Map.Entry<String, Long>> albums = getTopAlbums(top);

        if (!songs.isEmpty()) {
            for (int i = 0; i < songs.size(); i++) {
                Map.Entry<String, Long> e = songs.get(i);
                String path = e.getKey().substring(PLAY_SONG_PREFIX.length());
                String.format(" #%d  %d  %s",i + 1, e.getValue(), path);
            }
        }
        if (!albums.isEmpty()) {
            for (int i = 0; i < albums.size(); i++) {
                Map.Entry<String, Long> e = albums.get(i);
                String albumId = e.getKey().substring(PLAY_ALBUM_PREFIX.length());
                String.format(" #%d  %d  albumId=%s",i + 1, e.getValue(), albumId);
            }
        }
    }

    /**
     * The arguments are swapped in Long.compare, so larger counts sort first; List.sort is stable,
     * so equal counts keep their order.
     */
    private static int compareEntries(Map.Entry<String, Long> a, Map.Entry<String, Long> b) {
        int cmp = Long.compare(b.getValue(), a.getValue());
        return cmp;
    }

    public void logPlaylist() {
        try {
            List<AudioTrack2> list = getPlaylistSnapshot();
            if (list == null || list.isEmpty()) return;
            final int n = list.size();
            for (int i = 0; i < n; i++) {
                AudioTrack2 t = list.get(i);
                if (t == null) continue;
                String title = t.getTitle() == null ? "" : t.getTitle();
                String artist = t.getArtist() == null ? "" : t.getArtist();
                String path = t.getPath() == null ? "" : t.getPath();
                Uri artUri = TrackLoader.albumArtUri(appContext, t.getAlbumId(), t.getPath());
                String.format(" #%d  title=\"%s\"  artist=\"%s\"  artUri=%s  file=%s",i, title, artist, String.valueOf(artUri), path);
            }

        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Shares the current song: it resolves a Uri, picks an audio MIME type, grants read access to
     * each app that can receive the send, then shows a chooser. Without an Activity the chooser
     * needs FLAG_ACTIVITY_NEW_TASK to start from the application context, and any failure ends
     * quietly.
     */
    public void shareCurrentSong(Activity activity) {
        try {
            String path = currentSongPath;
            if (path == null || path.isEmpty()) {
                return;
            }
            Uri uri = resolveShareUri(path);
            if (uri == null) {
                return;
            }
            String mime = resolveMimeType(uri, path);
            String type = mime == null || !mime.startsWith("audio/") ? "audio/*" : mime;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setDataAndType(uri, type);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The ClipData carries the Uri as well, so the read grant in the flags also covers it.
            intent.setClipData(ClipData.newUri(appContext.getContentResolver(), "audio", uri));
            for (ResolveInfo info : appContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                ActivityInfo activityInfo = info.activityInfo;
                String packageName = activityInfo != null ? activityInfo.packageName : null;
                if (packageName != null) {
                    try {
                        appContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (Throwable ignored) {}
                }
            }
            Intent chooser = Intent.createChooser(intent, "分享音频");
            if (activity != null) {
                activity.startActivity(chooser);
            } else {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(chooser);
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Asks the content resolver first, then maps the file extension: song.FLAC gives flac; a path
     * without a dot, or ending in one, has no extension and gives null.
     */
    private String resolveMimeType(Uri uri, String path) {
        try {
            String type = appContext.getContentResolver().getType(uri);
            if (type != null) {
                return type;
            }
        } catch (Throwable ignored) {}
        try {
            int dot = path.lastIndexOf('.');
            String ext = null;
            if (dot >= 0 && dot + 1 < path.length()) {
                ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
            }
            if (ext != null) {
                String fromExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                if (fromExt != null) {
                    return fromExt;
                }
            }
        } catch (Throwable ignored) {}
        return null;
    }

    private Uri resolveShareUri(String path) {
        try {
            if (path.startsWith("content://")) {
                return Uri.parse(path);
            }
        } catch (Throwable e) {
            e.getMessage();
            return null;
        }
        try {
            Uri uri = findMediaStoreUri(path);
            if (uri != null) {
                return uri;
            }
        } catch (Throwable ignored) {}
        try {
            File file = new File(path);
            if (file.exists()) {
                String authority = appContext.getPackageName() + ".fileprovider";
                return FileProvider.getUriForFile(appContext, authority, file);
            }
            return null;
        } catch (Throwable e) {
            e.toString();
            return null;
        }
    }

    /**
     * Looks up the first audio row whose _data column equals the path and builds its content Uri
     * from the _id; the cursor is closed on every path.
     */
    private Uri findMediaStoreUri(String path) {
        Cursor cursor = null;
        try {
            Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_id", "_data"};
            String[] args = {path};
            cursor = appContext.getContentResolver().query(base, projection, "_data=?", args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(base, cursor.getLong(0));
            }
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {}
            }
        }
    }

    /**
     * Any running timer is cancelled first, so a new mode replaces it. A mode other than OFF fires
     * at the current uptime plus its length, MIN_15 adding 900,000 ms, and postAtTime counts on
     * the same uptime clock; OFF only clears the state.
     */
    public synchronized void setSleepMode(SleepTimerMode mode) {
        if (sleepRunnable != null) {
            sleepHandler.removeCallbacks(sleepRunnable);
            sleepRunnable = null;
        }
        sleepEndTime = 0L;
        if (mode == SleepTimerMode.OFF) {
            sleepMode = SleepTimerMode.OFF;
            refreshNotification();
            return;
        }
        sleepMode = mode;
        sleepEndTime = SystemClock.uptimeMillis() + mode.toMillis();
        sleepRunnable = this::resetSleepTimer;
        sleepHandler.postAtTime(sleepRunnable, sleepEndTime);
        refreshNotification();
    }

    /**
     * When the timer fires, playback pauses and the mode returns to OFF. The sleep fields are
     * cleared under the same lock setSleepTimerMode uses.
     */
    private void resetSleepTimer() {
        try {
            // Errors from the pause or the icon swap are ignored, so the timer fields below are
            // still cleared.
            pausePlayback();
            MainLayoutActivity.nextButton.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
            MainLayoutActivity.backgroundImage.setImageDrawable(ContextCompat.getDrawable(appContext, DrawableIds.ic_play));
        } catch (Throwable ignored) {}
        synchronized (this) {
            sleepMode = SleepTimerMode.OFF;
            sleepEndTime = 0L;
            sleepRunnable = null;
        }
        refreshNotification();
    }

    /**
     * Cancels the task and returns the mode to OFF; with no timer set it only resets the fields
     * and refreshes the notification.
     */
    public synchronized void clearSleepTimer() {
        if (sleepRunnable != null) {
            sleepHandler.removeCallbacks(sleepRunnable);
            sleepRunnable = null;
        }
        sleepMode = SleepTimerMode.OFF;
        sleepEndTime = 0L;
        refreshNotification();
    }

    /**
     * 0 when off; otherwise the time left, never below 0 even if the task runs late.
     */
    public long getSleepRemainingMs() {
        long end = sleepEndTime;
        if (sleepMode == SleepTimerMode.OFF || end <= 0L) {
            return 0L;
        }
        return Math.max(0L, end - SystemClock.uptimeMillis());
    }

    public SleepTimerMode getSleepMode() {
        return sleepMode;
    }

    /**
     * Created with the player but keeps no reference to it; it works only on the static effect
     * fields.
     */
    public static class EqualizerInitializer implements Runnable {
        public EqualizerInitializer(SalamanderPlayer player) {}

        @Override
        public void run() {
            // decodeTrack takes the same class lock while it replaces dynamicsProcessing, so all
            // bands are set on one effect instance.
            synchronized (EqualizerInitializer.class) {
                apply();
            }
        }

        /**
         * Builds a new post-EQ with one band per cutoff and gains from the salam_eq_gain_
         * preferences, 0 by default, and sets it on all channels; the input gain goes to 5.5 dB
         * when crossfadeSwitch is checked and inputGainApplied is false.
         */
        private static void apply() {
            SalamanderPlayer.postEq = new DynamicsProcessing.Eq(true, true, SalamanderPlayer.bandCount());
            SalamanderPlayer.postEq.setEnabled(true);
            for (int i = 0; i < SalamanderPlayer.bandCount(); i++) {
                SalamanderPlayer.postEq.getBand(i).setCutoffFrequency(SalamanderPlayer.bandCutoffs()[i]);
                SalamanderPlayer.postEq.getBand(i).setGain(AppPrefs.getFloat2("salam_eq_gain_" + i, 0F));
            }
            SalamanderPlayer.dynamicsProcessing.setPostEqAllChannelsTo(SalamanderPlayer.postEq);
            if (MainLayoutActivity.crossfadeSwitch.isChecked() && !SalamanderPlayer.inputGainApplied.get())
                SalamanderPlayer.dynamicsProcessing.setInputGainAllChannelsTo(5.5F);
        }
    }

    /**
     * Reacts to monitor events: added audio devices may become the USB output, removed ones reset
     * routing to default, and USB attach and detach also update the screen.
     */
    public static class UsbDeviceListener implements com.lab.salamandermusic.salamanderx.player.UsbDeviceListener {
        public UsbDeviceListener(SalamanderPlayer player) {
            this.player = player;
        }

        @Override
        public void onAudioDevicesChanged(boolean added, AudioDeviceInfo[] devices) {
            if (added) {
                SalamanderPlayer.handleAudioDevices(player, devices);
            } else {
                SalamanderPlayer.refreshOutput(player);
            }
        }

        @Override
        public void onUsbDeviceDetached(UsbDevice usbDevice) {
            // Routing is reset first, so output leaves the detached device before the screen
            // changes.
            SalamanderPlayer.refreshOutput(player);
            // UsbPermissionReceiver sets pendingState to 4. A detach fades bottomPanel out over 600
            // ms, posts the delayed task with the same delay, and moves the state to 2.
            if (SalamanderPlayer.pendingState == 4) {
                SalamanderPlayer.getHandler(player).postDelayed(new StaticStepRunnable(12), 600L);
                AnimationControllers.frameAnimator.animateAlpha(MainLayoutActivity.bottomPanel,
                        MainLayoutActivity.bottomPanel.getAlpha(),
                        0.0f,
                        600,
                        InterpolatorPresets.forPreset(2));
                SalamanderPlayer.pendingState = 2;
            }
            MainLayoutActivity.leftGlowView.refresh();
        }

        @Override
        public void onUsbDeviceAttached(UsbDevice usbDevice) {
            // With dimSwitch checked and no permission yet, it asks for permission and returns;
            // the grant reaches UsbPermissionReceiver, which probes the device and changes the
            // output. Otherwise output is routed to a USB sink at once.
            if (MainLayoutActivity.dimSwitch.isChecked()) {
                UsbManager usbManager = (UsbManager)
                        SalamanderPlayer.getAppContext(player).getSystemService(Context.USB_SERVICE);
                if (!usbManager.hasPermission(usbDevice)) {
                    Intent intent = new Intent("com.lab.salamandermusic.USB_PERMISSION")
                        .setPackage(
                                SalamanderPlayer.getAppContext(player).getPackageName());
                    // The device id is the request code, so each device's permission PendingIntent
                    // stays separate.
                    usbManager.requestPermission(usbDevice,
                            PendingIntent.getBroadcast(SalamanderPlayer.getAppContext(player),
                                    usbDevice.getDeviceId(),
                                    intent,
                                    33554432));
                    return;
                }
            }
            SalamanderPlayer.reconfigureOutput(player);
            MainLayoutActivity.leftGlowView.refresh();
        }

        final SalamanderPlayer player;


        public static void clearLabel() {
            clearLabelText();
        }

        private static void clearLabelText() {
            MainLayoutActivity.albumNameText.setText("");
        }
    }

    /**
     * Handles the permission result: only when permission is granted and the device extra is
     * present is the device probed with a metadata listener.
     */
    public static class UsbPermissionReceiver extends BroadcastReceiver {
        public UsbPermissionReceiver(SalamanderPlayer player) {
            this.player = player;
        }

        private void applyEffect(Context context, String text, String text2, String text3, int value, int value2, String text4) {
            // If dimSwitch is checked and pendingState isn't 4 yet, set it to 4 and show the "下一首播放时生效" toast
            if (MainLayoutActivity.dimSwitch.isChecked() && SalamanderPlayer.pendingState != 4) {
                // The != 4 check shows the toast once per pending period. A detach in
                // UsbDeviceListener moves the state to 2, which re-arms it.
                SalamanderPlayer.pendingState = 4;
                Toast.makeText(context, "下一首播放时生效", 0).show();
                MainLayoutActivity.leftGlowView.refresh();
            }
            boolean pendingFlagValue = SalamanderPlayer.pendingFlag;
            // Whatever the state, output is then routed to a USB sink when one is present.
            SalamanderPlayer.reconfigureOutput(UsbPermissionReceiver.this.player);
        }


        public static void applyEffectOnNextPlayFrom(UsbPermissionReceiver receiver, Context context, String text, String text2, String text3, int value, int value2, String text4) {
            receiver.applyEffect(context, text, text2, text3, value, value2, text4);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A denial, or a result without a device, does nothing.
            if ("com.lab.salamandermusic.USB_PERMISSION".equals(intent.getAction())) {
                UsbDevice usbDevice = (UsbDevice)intent.getParcelableExtra("device");
                if (intent.getBooleanExtra("permission", false) && usbDevice != null) {
                    usbDevice.toString();
                    SalamanderPlayer.openUsbDevice(player, usbDevice,
                            new UsbPermissionMetadataListener(this, context, 22));
                }
            }
        }

        final SalamanderPlayer player;
    }

    /**
     * Minutes per mode; OFF has 0 and is never scheduled.
     */
    public enum SleepTimerMode {
        OFF(0),
        MIN_10(10),
        MIN_15(15),
        MIN_30(30),
        MIN_60(60),
        MIN_120(120);
        public final int minutes;
        SleepTimerMode(int minutes) { this.minutes = minutes; }
        /**
         * The long literal keeps the product in long arithmetic; MIN_120 gives 7,200,000 ms.
         */
        public long toMillis() { return minutes * 60_000L; }
    }
}
