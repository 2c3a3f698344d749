/*
 * Maps named int fields to values under a private constructor, so the class is used only through
 * its statics. Its first 68 names match ResourceIdsB in the same order and its first 34 match
 * ResourceIdsD, while later groups appear only here and, in part, in ResourceIdsE. A caller that
 * switches class keeps the names but gets different numbers, and a name missing from the target
 * class fails to compile. The fields are not final, so they are read at runtime, can be
 * reassigned, and are not constant expressions.
 */
package app.resources2;

public final class ResourceIdsC {
    /**
     * Blocks instantiation; nothing here holds per-instance state.
     */
    private ResourceIdsC() {}
    /**
     * The first ten values keep the same relative order as in ResourceIdsB, D and E: mainHandler
     * 2131230761 is smallest, itemEleven 2131230762 next, then audioTrack 2131230763, and itemOne
     * 2131230770 comes just after currentFormat.
     */
    public static int mainHandler = 2131230761;
    public static int audioTrack = 2131230763;
    public static int itemOne = 2131230770;
    public static int itemEleven = 2131230762;
    public static int itemFour = 2131230764;
    public static int notificationManager = 2131230765;
    public static int itemTen = 2131230766;
    public static int decodeHandler = 2131230767;
    public static int itemNine = 2131230768;
    public static int currentFormat = 2131230769;
    /**
     * From itemTwelve to the end every value is larger than the one before, so sorting by value
     * keeps declaration order; itemTwelve to pcmEncoding is an unbroken run, 2131230771 through
     * 2131230839.
     */
    public static int itemTwelve = 2131230771;
    public static int shuffleEnabled = 2131230772;
    public static int itemSeven = 2131230773;
    public static int random = 2131230774;
    public static int itemTwo = 2131230775;
    public static int secondaryProcessor = 2131230776;
    public static int itemThree = 2131230777;
    public static int itemEight = 2131230778;
    public static int surEffectProcessor = 2131230779;
    public static int itemFive = 2131230780;
    public static int itemSix = 2131230781;
    public static int usbPermissionReceiver = 2131230782;
    public static int mediaSession = 2131230783;
    public static int appContext = 2131230784;
    public static int stopRequested = 2131230785;
    public static int decodeThread = 2131230786;
    public static int artCache = 2131230787;
    public static int currentArt = 2131230788;
    public static int currentPlayKey = 2131230789;
    public static int lastPlayStatsMs = 2131230790;
    public static int pendingSkipRecord = 2131230791;
    public static int noisyReceiver = 2131230792;
    public static int bluetoothReceiver = 2131230793;
    public static int audioDeviceCallback = 2131230794;
    public static int deviceCallbackRegistered = 2131230795;
    public static int lastNotifKey = 2131230796;
    public static int lastNotifTitleKey = 2131230797;
    public static int lastArtKey = 2131230798;
    public static int lastNotifPlaying = 2131230799;
    public static int lastNotifTimeMs = 2131230800;
    public static int delayHandler = 2131230801;
    public static int pendingNotifyUpdate = 2131230802;
    public static int pendingPlaying = 2131230803;
    public static int pendingTitle = 2131230804;
    public static int pendingArtist = 2131230805;
    public static int pendingArtUri = 2131230806;
    public static int notifyUpdateTask = 2131230807;
    public static int extractor = 2131230808;
    public static int decoder = 2131230809;
    public static int currentTitle = 2131230810;
    public static int currentArtist = 2131230811;
    public static int currentArtUri = 2131230812;
    public static int floatBuffer = 2131230813;
    public static int lastStateUpdateMs = 2131230814;
    public static int lastStatePlaying = 2131230815;
    public static int lastStatePositionSec = 2131230816;
    public static int seekLock = 2131230817;
    public static int seeking = 2131230818;
    public static int sleepHandler = 2131230819;
    public static int sleepRunnable = 2131230820;
    public static int sleepMode = 2131230821;
    public static int sleepEndTime = 2131230822;
    public static int LOG_TAG = 2131230823;
    public static int isPlaying = 2131230824;
    public static int repeatMode = 2131230825;
    public static int NOTIFICATION_ID = 2131230826;
    public static int durationUs = 2131230827;
    public static int currentIndex = 2131230828;
    /**
     * effectsBypassed through pcmEncoding have no namesake in ResourceIdsB or ResourceIdsD;
     * ResourceIdsE carries each of them with its own value.
     */
    public static int effectsBypassed = 2131230829;
    public static int dynamicsProcessing = 2131230830;
    public static int EQ_BAND_FREQUENCIES = 2131230831;
    public static int EQ_BAND_COUNT = 2131230832;
    public static int dynamicsEq = 2131230833;
    public static int ACTION_USB_PERMISSION = 2131230834;
    public static int PLAY_SONG_PREFIX = 2131230835;
    public static int PLAY_ALBUM_PREFIX = 2131230836;
    public static int DEBOUNCE_MS = 2131230837;
    public static int PAUSE_DELAY_MS = 2131230838;
    public static int pcmEncoding = 2131230839;
    /**
     * The jump from pcmEncoding 2131230839 to stopped 2131230848 leaves eight numbers that no
     * field in this class holds, and 2131230850 and 2131230851 are skipped before currentSong as
     * well.
     */
    public static int stopped = 2131230848;
    public static int currentSongPath = 2131230849;
    public static int currentSong = 2131230852;
    public static int durationText = 2131230853;
    public static int positionText = 2131230854;
    public static int SessionEventHelper = 2131230855;
    public static int Interpolators = 2131230856;
    /**
     * ResourceIdsE names this slot sessionEventType and declares SessionEvent at its end instead,
     * so code reading SessionEvent compiles against both classes but lands on differently placed
     * values.
     */
    public static int SessionEvent = 2131230857;
    public static int SessionRequest = 2131230858;
    public static int playQueue = 2131230859;
    public static int originalQueue = 2131230882;
    public static int shuffleOrder = 2131230883;
    public static int queuePosition = 2131230884;
    public static int repeatCount = 2131230885;
    public static int volume = 2131230886;
    /**
     * The step from volume 2131230886 to targetVolume 2131230972 is the largest gap in the table;
     * nothing in between is assigned here.
     */
    public static int targetVolume = 2131230972;
    public static int fadeDurationMs = 2131230973;
    public static int fadeHandler = 2131230974;
    public static int fadeRunnable = 2131230975;
    public static int fadeStartMs = 2131230976;
    public static int gainDb = 2131230977;
    public static int preampGain = 2131230978;
    public static int replayGainEnabled = 2131230979;
    public static int replayGainMode = 2131230980;
    public static int trackGain = 2131230981;
    public static int albumGain = 2131230984;
    public static int trackPeak = 2131230985;
    public static int albumPeak = 2131230986;
    public static int limiterEnabled = 2131230987;
    public static int limiterThreshold = 2131230988;
    public static int balance = 2131230989;
    public static int leftGain = 2131230990;
    public static int rightGain = 2131230991;
    public static int monoEnabled = 2131230992;
    public static int channelCount = 2131230996;
    public static int sampleRate = 2131230997;
    public static int bitDepth = 2131230998;
    public static int bufferSize = 2131230999;
    public static int outputDevice = 2131231000;
    public static int usbDevice = 2131231001;
    public static int usbConnection = 2131231002;
    public static int usbManager = 2131231003;
    public static int usbInterface = 2131231004;
    public static int usbEndpoint = 2131231005;
    public static int bitPerfectEnabled = 2131231006;
    /**
     * bitPerfectEnabled 2131231006 to exclusiveMode 2131231008 skips one number, as monoEnabled
     * 2131230992 to channelCount 2131230996 skips three.
     */
    public static int exclusiveMode = 2131231008;
    public static int resampler = 2131231009;
    public static int resampleRate = 2131231010;
    public static int ditherEnabled = 2131231011;
    public static int crossfadeEnabled = 2131231012;
    public static int crossfadeMs = 2131231013;
    public static int gaplessEnabled = 2131231014;
    public static int nextDecoder = 2131231015;
    public static int nextExtractor = 2131231016;
    public static int nextSong = 2131231017;
    /**
     * previousSong starts a new run at 2131231096 after nextSong 2131231017; from here through
     * retryRunnable 2131231150 only lyricsLines and lyricsIndex break the one-step pattern, each
     * rising by three.
     */
    public static int previousSong = 2131231096;
    public static int history = 2131231097;
    public static int historySize = 2131231098;
    public static int playCount = 2131231099;
    public static int skipCount = 2131231100;
    public static int lastPlayedMs = 2131231101;
    public static int favorites = 2131231102;
    public static int playlists = 2131231103;
    public static int currentPlaylist = 2131231104;
    public static int albumArtSize = 2131231105;
    public static int artLoader = 2131231106;
    public static int artExecutor = 2131231107;
    public static int ioExecutor = 2131231108;
    public static int prefs = 2131231109;
    public static int settings = 2131231110;
    public static int wakeLock = 2131231111;
    public static int wifiLock = 2131231112;
    public static int audioManager = 2131231113;
    public static int focusRequest = 2131231114;
    public static int hasAudioFocus = 2131231115;
    public static int focusListener = 2131231116;
    public static int duckVolume = 2131231117;
    public static int ducked = 2131231118;
    public static int resumeOnFocusGain = 2131231119;
    public static int lastFocusChange = 2131231120;
    public static int headsetConnected = 2131231121;
    /**
     * bluetoothConnected has no namesake in ResourceIdsE, which goes from headsetConnected
     * straight to resumeOnConnect.
     */
    public static int bluetoothConnected = 2131231122;
    public static int resumeOnConnect = 2131231123;
    public static int pauseOnDisconnect = 2131231124;
    public static int mediaButtonReceiver = 2131231125;
    /**
     * buttonPressCount through startId exist only in this class; ResourceIdsE stops its matching
     * names at lastButtonPressMs.
     */
    public static int lastButtonPressMs = 2131231126;
    public static int buttonPressCount = 2131231127;
    public static int buttonHandler = 2131231128;
    public static int buttonRunnable = 2131231129;
    public static int widgetProvider = 2131231130;
    public static int widgetUpdatePending = 2131231131;
    public static int lyrics = 2131231132;
    public static int lyricsLines = 2131231135;
    public static int lyricsIndex = 2131231138;
    public static int visualizer = 2131231139;
    public static int visualizerEnabled = 2131231140;
    public static int spectrumData = 2131231141;
    public static int waveformData = 2131231142;
    public static int listeners = 2131231143;
    public static int stateListeners = 2131231144;
    public static int progressListener = 2131231145;
    public static int errorListener = 2131231146;
    public static int lastError = 2131231147;
    public static int errorCount = 2131231148;
    public static int retryHandler = 2131231149;
    public static int retryRunnable = 2131231150;
    /**
     * serviceBound 2131231167 and foreground 2131231169 leave gaps after retryRunnable, and
     * startId 2131231170 holds the largest value in the class.
     */
    public static int serviceBound = 2131231167;
    public static int foreground = 2131231169;
    public static int startId = 2131231170;
}
