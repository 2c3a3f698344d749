/*
 * Maps names to int string-resource ids through public static fields of a class with no instances
 * and no methods. The only work done is setting each field during class initialization. Many names
 * also appear in AttrIds and ViewIds, but each class gives them its own values, so a name is only
 * meaningful together with its class.
 */
package app.resources2;

/** String resource ids. */
public final class StringIds2 {
    /**
     * The constructor is private, so the class is used only through its static fields.
     */
    private StringIds2() {}
    /**
     * mainHandler holds the smallest value in the class, 2131558400. The largest is
     * string_7f0d0096 at 2131558550.
     */
    public static int mainHandler = 2131558400;
    public static int string_7f0d0001 = 2131558401;
    public static int audioTrack = 2131558402;
    public static int string_7f0d0003 = 2131558403;
    public static int notificationManager = 2131558404;
    public static int string_7f0d0005 = 2131558405;
    public static int decodeHandler = 2131558406;
    public static int string_7f0d0007 = 2131558407;
    /**
     * Lines are not sorted by value. string_7f0d0009 (2131558409) is declared before currentFormat
     * (2131558408).
     */
    public static int string_7f0d0009 = 2131558409;
    public static int currentFormat = 2131558408;
    public static int string_7f0d000a = 2131558410;
    public static int shuffleEnabled = 2131558411;
    public static int string_7f0d000c = 2131558412;
    public static int random = 2131558413;
    public static int string_7f0d000e = 2131558414;
    public static int secondaryProcessor = 2131558415;
    public static int string_7f0d0010 = 2131558416;
    public static int string_7f0d0011 = 2131558417;
    public static int surEffectProcessor = 2131558418;
    public static int string_7f0d0013 = 2131558419;
    public static int string_7f0d0014 = 2131558420;
    public static int usbPermissionReceiver = 2131558421;
    public static int mediaSession = 2131558422;
    public static int appContext = 2131558423;
    public static int stopRequested = 2131558424;
    public static int decodeThread = 2131558425;
    public static int artCache = 2131558426;
    public static int currentArt = 2131558427;
    /**
     * Values 2131558428 and 2131558429 are skipped: currentArt holds 2131558427 and currentPlayKey
     * jumps to 2131558430.
     */
    public static int currentPlayKey = 2131558430;
    public static int lastPlayStatsMs = 2131558431;
    public static int pendingSkipRecord = 2131558432;
    public static int noisyReceiver = 2131558433;
    public static int bluetoothReceiver = 2131558434;
    public static int audioDeviceCallback = 2131558435;
    public static int deviceCallbackRegistered = 2131558436;
    public static int lastNotifKey = 2131558437;
    public static int lastNotifTitleKey = 2131558438;
    public static int lastArtKey = 2131558439;
    public static int lastNotifPlaying = 2131558440;
    public static int lastNotifTimeMs = 2131558441;
    public static int delayHandler = 2131558442;
    public static int pendingNotifyUpdate = 2131558443;
    public static int pendingPlaying = 2131558444;
    public static int pendingTitle = 2131558445;
    /**
     * Another jump in value, from pendingTitle at 2131558445 to pendingArtist at 2131558458.
     */
    public static int pendingArtist = 2131558458;
    public static int pendingArtUri = 2131558459;
    public static int notifyUpdateTask = 2131558471;
    public static int extractor = 2131558472;
    public static int decoder = 2131558473;
    public static int currentTitle = 2131558474;
    public static int currentArtist = 2131558475;
    public static int currentArtUri = 2131558476;
    public static int floatBuffer = 2131558477;
    public static int lastStateUpdateMs = 2131558478;
    public static int lastStatePlaying = 2131558479;
    public static int lastStatePositionSec = 2131558480;
    /**
     * From here, string_7f0d00xx fields valued above 2131558530 are interleaved with lower-valued
     * named fields. To find a field by its value, scan the whole class rather than relying on
     * neighbouring lines.
     */
    public static int string_7f0d008b = 2131558539;
    public static int seekLock = 2131558481;
    public static int string_7f0d008c = 2131558540;
    public static int seeking = 2131558482;
    public static int sleepHandler = 2131558483;
    public static int sleepRunnable = 2131558484;
    public static int sleepMode = 2131558485;
    public static int string_7f0d0090 = 2131558544;
    public static int sleepEndTime = 2131558486;
    public static int string_7f0d0091 = 2131558545;
    /**
     * Names such as LOG_TAG, NOTIFICATION_ID or DEBOUNCE_MS hold only the ints shown, like every
     * other field here. For example, reading DEBOUNCE_MS yields 2131558509.
     */
    public static int LOG_TAG = 2131558487;
    public static int isPlaying = 2131558488;
    public static int string_7f0d0059 = 2131558489;
    public static int string_7f0d0092 = 2131558546;
    public static int NOTIFICATION_ID = 2131558498;
    public static int durationUs = 2131558499;
    public static int string_7f0d0093 = 2131558547;
    public static int currentIndex = 2131558500;
    public static int string_7f0d0094 = 2131558548;
    public static int effectsBypassed = 2131558501;
    public static int dynamicsProcessing = 2131558502;
    public static int string_7f0d0096 = 2131558550;
    public static int EQ_BAND_FREQUENCIES = 2131558503;
    public static int EQ_BAND_COUNT = 2131558504;
    public static int dynamicsEq = 2131558505;
    public static int ACTION_USB_PERMISSION = 2131558506;
    public static int PLAY_SONG_PREFIX = 2131558507;
    public static int PLAY_ALBUM_PREFIX = 2131558508;
    public static int DEBOUNCE_MS = 2131558509;
    public static int string_7f0d0083 = 2131558531;
    public static int PAUSE_DELAY_MS = 2131558510;
    public static int string_7f0d0084 = 2131558532;
    public static int pcmEncoding = 2131558511;
    public static int stopped = 2131558512;
    public static int currentSongPath = 2131558513;
    public static int currentSong = 2131558514;
    public static int durationText = 2131558515;
    public static int positionText = 2131558516;
    public static int lastPositionMs = 2131558517;
    /**
     * The string_7f0d0076 to string_7f0d0081 fields alternate out of value order. Together they
     * still cover 2131558518 through 2131558529 with no gap.
     */
    public static int string_7f0d0076 = 2131558518;
    public static int string_7f0d007a = 2131558522;
    public static int string_7f0d0077 = 2131558519;
    public static int string_7f0d007b = 2131558523;
    public static int string_7f0d0078 = 2131558520;
    public static int string_7f0d007c = 2131558524;
    public static int string_7f0d0079 = 2131558521;
    public static int string_7f0d007d = 2131558525;
    public static int string_7f0d007e = 2131558526;
    public static int string_7f0d007f = 2131558527;
    public static int string_7f0d0080 = 2131558528;
    public static int string_7f0d0081 = 2131558529;
}
