/*
 * Maps named int fields to values, mostly the names of ResourceIdsC in the same order, under a
 * private constructor so only the statics are used. It differs from ResourceIdsC in ways that
 * matter when swapping classes: PLAY_SONG_PREFIX is declared early, sessionEventType takes the
 * place of SessionEvent, which is declared last, bluetoothConnected is absent, and no names follow
 * lastButtonPressMs. The fields are not final, so they are read at runtime and may be reassigned.
 */
package app.resources2;

public final class ResourceIdsE {
    /**
     * Blocks instantiation; the class carries only static fields.
     */
    private ResourceIdsE() {}
    /**
     * The first values keep the other tables' relative order, mainHandler 2131820544 lowest, then
     * itemEleven, audioTrack and on to itemOne 2131820553 after currentFormat; itemTwelve to
     * artCache then rises by one per line.
     */
    public static int mainHandler = 2131820544;
    public static int audioTrack = 2131820546;
    public static int itemOne = 2131820553;
    public static int itemEleven = 2131820545;
    public static int itemFour = 2131820547;
    public static int notificationManager = 2131820548;
    public static int itemTen = 2131820549;
    public static int decodeHandler = 2131820550;
    public static int itemNine = 2131820551;
    public static int currentFormat = 2131820552;
    public static int itemTwelve = 2131820554;
    public static int shuffleEnabled = 2131820555;
    public static int itemSeven = 2131820556;
    public static int random = 2131820557;
    public static int itemTwo = 2131820558;
    public static int secondaryProcessor = 2131820559;
    public static int itemThree = 2131820560;
    public static int itemEight = 2131820561;
    public static int surEffectProcessor = 2131820562;
    public static int itemFive = 2131820563;
    public static int itemSix = 2131820564;
    public static int usbPermissionReceiver = 2131820565;
    public static int mediaSession = 2131820566;
    public static int appContext = 2131820567;
    public static int stopRequested = 2131820568;
    public static int decodeThread = 2131820569;
    public static int artCache = 2131820570;
    /**
     * Declared here but valued 2131820708, which sits between ACTION_USB_PERMISSION 2131820707 and
     * PLAY_ALBUM_PREFIX 2131820709 further down, so sorting the fields by value moves this one;
     * nothing takes 2131820571 or 2131820572.
     */
    public static int PLAY_SONG_PREFIX = 2131820708;
    public static int currentArt = 2131820573;
    public static int currentPlayKey = 2131820574;
    public static int lastPlayStatsMs = 2131820575;
    public static int pendingSkipRecord = 2131820576;
    public static int noisyReceiver = 2131820577;
    public static int bluetoothReceiver = 2131820578;
    public static int audioDeviceCallback = 2131820579;
    public static int deviceCallbackRegistered = 2131820580;
    public static int lastNotifKey = 2131820581;
    public static int lastNotifTitleKey = 2131820582;
    public static int lastArtKey = 2131820583;
    public static int lastNotifPlaying = 2131820584;
    public static int lastNotifTimeMs = 2131820585;
    public static int delayHandler = 2131820586;
    public static int pendingNotifyUpdate = 2131820587;
    public static int pendingPlaying = 2131820588;
    public static int pendingTitle = 2131820589;
    public static int pendingArtist = 2131820590;
    /**
     * pendingArtUri jumps to 2131820610 after pendingArtist 2131820590, and extractor jumps again
     * to 2131820681 after notifyUpdateTask 2131820611; no field here holds the numbers in between.
     */
    public static int pendingArtUri = 2131820610;
    public static int notifyUpdateTask = 2131820611;
    /**
     * From extractor to ACTION_USB_PERMISSION values rise by one per line, 2131820681 to
     * 2131820707.
     */
    public static int extractor = 2131820681;
    public static int decoder = 2131820682;
    public static int currentTitle = 2131820683;
    public static int currentArtist = 2131820684;
    public static int currentArtUri = 2131820685;
    public static int floatBuffer = 2131820686;
    public static int lastStateUpdateMs = 2131820687;
    public static int lastStatePlaying = 2131820688;
    public static int lastStatePositionSec = 2131820689;
    public static int seekLock = 2131820690;
    public static int seeking = 2131820691;
    public static int sleepHandler = 2131820692;
    public static int sleepRunnable = 2131820693;
    public static int sleepMode = 2131820694;
    public static int sleepEndTime = 2131820695;
    public static int LOG_TAG = 2131820696;
    public static int isPlaying = 2131820697;
    public static int repeatMode = 2131820698;
    public static int NOTIFICATION_ID = 2131820699;
    public static int durationUs = 2131820700;
    public static int currentIndex = 2131820701;
    public static int effectsBypassed = 2131820702;
    public static int dynamicsProcessing = 2131820703;
    public static int EQ_BAND_FREQUENCIES = 2131820704;
    public static int EQ_BAND_COUNT = 2131820705;
    public static int dynamicsEq = 2131820706;
    public static int ACTION_USB_PERMISSION = 2131820707;
    /**
     * PLAY_ALBUM_PREFIX through shuffleOrder rise by one per line, 2131820709 to 2131820724, with
     * the number of PLAY_SONG_PREFIX filling the slot just before them.
     */
    public static int PLAY_ALBUM_PREFIX = 2131820709;
    public static int DEBOUNCE_MS = 2131820710;
    public static int PAUSE_DELAY_MS = 2131820711;
    public static int pcmEncoding = 2131820712;
    public static int stopped = 2131820713;
    public static int currentSongPath = 2131820714;
    public static int currentSong = 2131820715;
    public static int durationText = 2131820716;
    public static int positionText = 2131820717;
    public static int SessionEventHelper = 2131820718;
    public static int Interpolators = 2131820719;
    /**
     * Occupies the slot that ResourceIdsC gives to SessionEvent; code that reads sessionEventType
     * compiles only against this class among these tables.
     */
    public static int sessionEventType = 2131820720;
    public static int SessionRequest = 2131820721;
    public static int playQueue = 2131820722;
    public static int originalQueue = 2131820723;
    public static int shuffleOrder = 2131820724;
    /**
     * queuePosition is 2131820731 after shuffleOrder 2131820724, leaving six numbers unheld; from
     * here to resumeOnFocusGain 2131820797 each value is one more than the previous.
     */
    public static int queuePosition = 2131820731;
    public static int repeatCount = 2131820732;
    public static int volume = 2131820733;
    public static int targetVolume = 2131820734;
    public static int fadeDurationMs = 2131820735;
    public static int fadeHandler = 2131820736;
    public static int fadeRunnable = 2131820737;
    public static int fadeStartMs = 2131820738;
    public static int gainDb = 2131820739;
    public static int preampGain = 2131820740;
    public static int replayGainEnabled = 2131820741;
    public static int replayGainMode = 2131820742;
    public static int trackGain = 2131820743;
    public static int albumGain = 2131820744;
    public static int trackPeak = 2131820745;
    public static int albumPeak = 2131820746;
    public static int limiterEnabled = 2131820747;
    public static int limiterThreshold = 2131820748;
    public static int balance = 2131820749;
    public static int leftGain = 2131820750;
    public static int rightGain = 2131820751;
    public static int monoEnabled = 2131820752;
    public static int channelCount = 2131820753;
    public static int sampleRate = 2131820754;
    public static int bitDepth = 2131820755;
    public static int bufferSize = 2131820756;
    public static int outputDevice = 2131820757;
    public static int usbDevice = 2131820758;
    public static int usbConnection = 2131820759;
    public static int usbManager = 2131820760;
    public static int usbInterface = 2131820761;
    public static int usbEndpoint = 2131820762;
    public static int bitPerfectEnabled = 2131820763;
    public static int exclusiveMode = 2131820764;
    public static int resampler = 2131820765;
    public static int resampleRate = 2131820766;
    public static int ditherEnabled = 2131820767;
    public static int crossfadeEnabled = 2131820768;
    public static int crossfadeMs = 2131820769;
    public static int gaplessEnabled = 2131820770;
    public static int nextDecoder = 2131820771;
    public static int nextExtractor = 2131820772;
    public static int nextSong = 2131820773;
    public static int previousSong = 2131820774;
    public static int history = 2131820775;
    public static int historySize = 2131820776;
    public static int playCount = 2131820777;
    public static int skipCount = 2131820778;
    public static int lastPlayedMs = 2131820779;
    public static int favorites = 2131820780;
    public static int playlists = 2131820781;
    public static int currentPlaylist = 2131820782;
    public static int albumArtSize = 2131820783;
    public static int artLoader = 2131820784;
    public static int artExecutor = 2131820785;
    public static int ioExecutor = 2131820786;
    public static int prefs = 2131820787;
    public static int settings = 2131820788;
    public static int wakeLock = 2131820789;
    public static int wifiLock = 2131820790;
    public static int audioManager = 2131820791;
    public static int focusRequest = 2131820792;
    public static int hasAudioFocus = 2131820793;
    public static int focusListener = 2131820794;
    public static int duckVolume = 2131820795;
    public static int ducked = 2131820796;
    public static int resumeOnFocusGain = 2131820797;
    /**
     * No field holds 2131820798, between resumeOnFocusGain and lastFocusChange.
     */
    public static int lastFocusChange = 2131820799;
    /**
     * headsetConnected 2131820800 is followed by resumeOnConnect 2131820802 with no
     * bluetoothConnected between, unlike ResourceIdsC; the number 2131820801 belongs to
     * SessionEvent at the end.
     */
    public static int headsetConnected = 2131820800;
    public static int resumeOnConnect = 2131820802;
    public static int pauseOnDisconnect = 2131820803;
    public static int mediaButtonReceiver = 2131820804;
    public static int lastButtonPressMs = 2131820805;
    /**
     * Declared last but valued 2131820801, between headsetConnected and resumeOnConnect, so by
     * value it is not the largest; lastButtonPressMs 2131820805 is. In ResourceIdsC the same name
     * holds the slot right after Interpolators.
     */
    public static int SessionEvent = 2131820801;
}
