/*
 * Holds int resource ids for attributes as public static fields of a class that cannot be
 * instantiated, so callers read them as AttrIds.name. The class has no methods and no other state,
 * and each value is set once when the class is initialized.
 */
package app.resources2;

/** Attr resources. */
public final class AttrIds {
    /**
     * The private constructor leaves static access as the only way to use the class.
     */
    private AttrIds() {}
    /**
     * These fields are static but not final, so they are not compile-time constants: each read
     * fetches the field at run time, and any reassignment is seen by every reader.
     */
    public static int attr_7f010001 = 2130771969;
    /**
     * A name here can reappear in the other id classes with another value. For example,
     * notificationManager is 2130771971 here, 2131558404 in StringIds2 and 2131361849 in ViewIds,
     * so the class prefix must always be kept.
     */
    public static int notificationManager = 2130771971;
    public static int attr_7f010004 = 2130771972;
    public static int decodeHandler = 2130771973;
    public static int attr_7f010006 = 2130771974;
    public static int attr_7f010007 = 2130771975;
    public static int attrSixthKey = 2130771976;
    public static int currentFormat = 2130771977;
    public static int attr_7f01000a = 2130771978;
    public static int attrSecondKey = 2130771979;
    public static int attr_7f01000c = 2130771980;

    /**
     * Declaration order is not value order. attr_7f01000e (2130771982) is declared before
     * attrFourthKey (2130771981).
     */
    public static int attr_7f01000e = 2130771982;
    public static int attrFourthKey = 2130771981;
    public static int attrThirdKey = 2130771983;
    public static int attr_7f010010 = 2130771984;
    public static int attr_7f010011 = 2130771985;
    public static int attrFifthKey = 2130771986;
    public static int attr_7f010013 = 2130771987;
    public static int attr_7f010014 = 2130771988;
    public static int usbPermissionReceiver = 2130771989;
    public static int mediaSession = 2130771990;
    public static int appContext = 2130771991;
    public static int stopRequested = 2130771992;
    public static int decodeThread = 2130771993;
    public static int artCache = 2130771994;
    public static int currentArt = 2130771995;
    public static int currentPlayKey = 2130771996;
    public static int lastPlayStatsMs = 2130771997;
    public static int pendingSkipRecord = 2130771998;
    public static int noisyReceiver = 2130771999;
    public static int bluetoothReceiver = 2130772000;
    public static int audioDeviceCallback = 2130772001;
    public static int deviceCallbackRegistered = 2130772002;
    public static int lastNotifKey = 2130772003;
    public static int lastNotifTitleKey = 2130772004;
    public static int lastArtKey = 2130772005;
    public static int lastNotifPlaying = 2130772006;
    public static int lastNotifTimeMs = 2130772007;
    public static int delayHandler = 2130772008;
    public static int pendingNotifyUpdate = 2130772009;
    public static int pendingPlaying = 2130772010;
    public static int pendingTitle = 2130772011;
    /**
     * With these last two lines, the 44 fields cover every value from 2130771968 to 2130772011
     * exactly once.
     */
    public static int attrSeventhKey = 2130771970;
    public static int attrFirstKey = 2130771968;
}
