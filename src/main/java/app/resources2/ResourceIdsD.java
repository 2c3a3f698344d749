/*
 * Holds 34 named int fields, the same names in the same order as the first 34 of ResourceIdsB and
 * ResourceIdsC, with values of its own; the private constructor keeps it static-only. The fields
 * are not final, so reads happen at runtime and the values may be reassigned.
 */
package app.resources2;

public final class ResourceIdsD {
    private ResourceIdsD() {}
    /**
     * Values fill an unbroken run from 2130837504 to 2130837537, one number per field with none
     * repeated, though itemEleven 2130837505 and itemOne 2130837513 sit out of declaration order.
     */
    public static int mainHandler = 2130837504;
    public static int audioTrack = 2130837506;
    public static int itemOne = 2130837513;
    public static int itemEleven = 2130837505;
    public static int itemFour = 2130837507;
    public static int notificationManager = 2130837508;
    public static int itemTen = 2130837509;
    public static int decodeHandler = 2130837510;
    public static int itemNine = 2130837511;
    public static int currentFormat = 2130837512;
    public static int itemTwelve = 2130837514;
    public static int shuffleEnabled = 2130837515;
    public static int itemSeven = 2130837516;
    public static int random = 2130837517;
    public static int itemTwo = 2130837518;
    public static int secondaryProcessor = 2130837519;
    public static int itemThree = 2130837520;
    public static int itemEight = 2130837521;
    public static int surEffectProcessor = 2130837522;
    public static int itemFive = 2130837523;
    public static int itemSix = 2130837524;
    public static int usbPermissionReceiver = 2130837525;
    public static int mediaSession = 2130837526;
    public static int appContext = 2130837527;
    public static int stopRequested = 2130837528;
    public static int decodeThread = 2130837529;
    public static int artCache = 2130837530;
    public static int currentArt = 2130837531;
    public static int currentPlayKey = 2130837532;
    public static int lastPlayStatsMs = 2130837533;
    public static int pendingSkipRecord = 2130837534;
    public static int noisyReceiver = 2130837535;
    public static int bluetoothReceiver = 2130837536;
    public static int audioDeviceCallback = 2130837537;
}
