/*
 * Maps 68 field names to int values in a class whose private constructor blocks instantiation, so
 * it is used only through its static fields. The names repeat, in the same order, as the first 68
 * of ResourceIdsC and include all 34 of ResourceIdsD, but every value differs from theirs, so the
 * class a caller reads from decides the number. The fields are public, static and not final, so
 * they are not compile-time constants: reads see the current value, any code may reassign them,
 * and they cannot serve as switch case labels.
 */
package app.resources2;

public final class ResourceIdsB {
    /**
     * Private so no instance can be made; the class only carries static fields.
     */
    private ResourceIdsB() {}
    /**
     * mainHandler holds the smallest value in this class and itemEleven the next, so numeric order
     * differs from declaration order in these first lines: itemEleven 2131427329 sits below
     * audioTrack 2131427330, and itemOne 2131427340 comes right after currentFormat.
     */
    public static int mainHandler = 2131427328;
    public static int audioTrack = 2131427330;
    public static int itemOne = 2131427340;
    public static int itemEleven = 2131427329;
    public static int itemFour = 2131427331;
    public static int notificationManager = 2131427332;
    public static int itemTen = 2131427333;
    public static int decodeHandler = 2131427334;
    public static int itemNine = 2131427335;
    /**
     * No field holds 2131427336 to 2131427338, the numbers between itemNine 2131427335 and
     * currentFormat.
     */
    public static int currentFormat = 2131427339;
    /**
     * From here down to currentIndex each value is one above the one before, 2131427341 up to
     * 2131427398, so declaration order and numeric order agree for this run.
     */
    public static int itemTwelve = 2131427341;
    public static int shuffleEnabled = 2131427342;
    public static int itemSeven = 2131427343;
    public static int random = 2131427344;
    public static int itemTwo = 2131427345;
    public static int secondaryProcessor = 2131427346;
    public static int itemThree = 2131427347;
    public static int itemEight = 2131427348;
    public static int surEffectProcessor = 2131427349;
    public static int itemFive = 2131427350;
    public static int itemSix = 2131427351;
    public static int usbPermissionReceiver = 2131427352;
    public static int mediaSession = 2131427353;
    public static int appContext = 2131427354;
    public static int stopRequested = 2131427355;
    public static int decodeThread = 2131427356;
    public static int artCache = 2131427357;
    public static int currentArt = 2131427358;
    public static int currentPlayKey = 2131427359;
    public static int lastPlayStatsMs = 2131427360;
    public static int pendingSkipRecord = 2131427361;
    public static int noisyReceiver = 2131427362;
    public static int bluetoothReceiver = 2131427363;
    public static int audioDeviceCallback = 2131427364;
    public static int deviceCallbackRegistered = 2131427365;
    public static int lastNotifKey = 2131427366;
    public static int lastNotifTitleKey = 2131427367;
    public static int lastArtKey = 2131427368;
    public static int lastNotifPlaying = 2131427369;
    public static int lastNotifTimeMs = 2131427370;
    public static int delayHandler = 2131427371;
    public static int pendingNotifyUpdate = 2131427372;
    public static int pendingPlaying = 2131427373;
    public static int pendingTitle = 2131427374;
    public static int pendingArtist = 2131427375;
    public static int pendingArtUri = 2131427376;
    public static int notifyUpdateTask = 2131427377;
    public static int extractor = 2131427378;
    public static int decoder = 2131427379;
    public static int currentTitle = 2131427380;
    public static int currentArtist = 2131427381;
    public static int currentArtUri = 2131427382;
    public static int floatBuffer = 2131427383;
    public static int lastStateUpdateMs = 2131427384;
    public static int lastStatePlaying = 2131427385;
    public static int lastStatePositionSec = 2131427386;
    public static int seekLock = 2131427387;
    public static int seeking = 2131427388;
    public static int sleepHandler = 2131427389;
    public static int sleepRunnable = 2131427390;
    public static int sleepMode = 2131427391;
    public static int sleepEndTime = 2131427392;
    public static int LOG_TAG = 2131427393;
    public static int isPlaying = 2131427394;
    public static int repeatMode = 2131427395;
    public static int NOTIFICATION_ID = 2131427396;
    public static int durationUs = 2131427397;
    public static int currentIndex = 2131427398;
}
