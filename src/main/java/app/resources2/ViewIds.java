/*
 * Gives int view ids as public static fields of a class that cannot be instantiated, read as
 * ViewIds.name. Every field but the last is set from a literal; the last takes its value from a
 * field of another class. Many names are shared with AttrIds and StringIds2 but carry different
 * numbers here. The fields near the top follow no value order, while those from id_7f0a000b onward
 * rise line by line.
 */
package app.resources2;

/** View ids. */
public final class ViewIds {
    /**
     * The constructor is private, so only the static fields are usable.
     */
    private ViewIds() {}
    /**
     * notificationManager here is 2131361849, unrelated to the same name in AttrIds (2130771971)
     * or StringIds2 (2131558404). Reading it from the wrong class yields a different id.
     */
    public static int notificationManager = 2131361849;
    /**
     * By value, Interpolators (2131362030) sits between id_7f0a00ec (2131362028) and id_7f0a00ef
     * (2131362031), though it is declared near the top.
     */
    public static int Interpolators = 2131362030;
    /**
     * id_7f0a0253 holds 2131362387, one of the highest values, yet it is the third field declared.
     * The order of declaration carries no meaning.
     */
    public static int id_7f0a0253 = 2131362387;
    public static int id_7f0a0054 = 2131361876;
    public static int decodeHandler = 2131361858;
    public static int SessionEvent = 2131362169;
    public static int id_7f0a010b = 2131362059;
    public static int currentFormat = 2131361875;
    public static int id_7f0a017e = 2131362174;
    public static int id_7f0a017d = 2131362173;
    public static int SessionEventHelper = 2131362145;
    public static int shuffleEnabled = 2131361878;
    public static int random = 2131361880;
    public static int id_7f0a0059 = 2131361881;
    /**
     * From currentFormat (2131361875) to id_7f0a005f (2131361887) the values are consecutive.
     * Named fields and id_ fields share this run, and id_7f0a0055, id_7f0a0057, left_shelf and
     * btnRandom are declared far below it. left_shelf (2131361883) and btnRandom (2131361884) fill
     * the two slots between secondaryProcessor (2131361882) and surEffectProcessor (2131361885).
     */
    public static int secondaryProcessor = 2131361882;
    public static int surEffectProcessor = 2131361885;
    public static int id_7f0a005e = 2131361886;
    public static int id_7f0a005f = 2131361887;
    /**
     * From usbPermissionReceiver to pendingNotifyUpdate each line adds one, running from
     * 2131361888 through 2131361908. pendingPlaying then jumps to 2131361913.
     */
    public static int usbPermissionReceiver = 2131361888;
    public static int mediaSession = 2131361889;
    public static int appContext = 2131361890;
    public static int stopRequested = 2131361891;
    public static int decodeThread = 2131361892;
    public static int artCache = 2131361893;
    public static int currentArt = 2131361894;
    public static int currentPlayKey = 2131361895;
    public static int lastPlayStatsMs = 2131361896;
    public static int pendingSkipRecord = 2131361897;
    public static int noisyReceiver = 2131361898;
    public static int bluetoothReceiver = 2131361899;
    public static int audioDeviceCallback = 2131361900;
    public static int deviceCallbackRegistered = 2131361901;
    public static int lastNotifKey = 2131361902;
    public static int lastNotifTitleKey = 2131361903;
    public static int lastArtKey = 2131361904;
    public static int lastNotifPlaying = 2131361905;
    public static int lastNotifTimeMs = 2131361906;
    public static int delayHandler = 2131361907;
    public static int pendingNotifyUpdate = 2131361908;
    /**
     * From pendingPlaying to sleepEndTime the values again rise by one per line, 2131361913
     * through 2131361932.
     */
    public static int pendingPlaying = 2131361913;
    public static int pendingTitle = 2131361914;
    public static int pendingArtist = 2131361915;
    public static int pendingArtUri = 2131361916;
    public static int notifyUpdateTask = 2131361917;
    public static int extractor = 2131361918;
    public static int decoder = 2131361919;
    public static int currentTitle = 2131361920;
    public static int currentArtist = 2131361921;
    public static int currentArtUri = 2131361922;
    public static int floatBuffer = 2131361923;
    public static int lastStateUpdateMs = 2131361924;
    public static int lastStatePlaying = 2131361925;
    public static int lastStatePositionSec = 2131361926;
    public static int seekLock = 2131361927;
    public static int seeking = 2131361928;
    public static int sleepHandler = 2131361929;
    public static int sleepRunnable = 2131361930;
    public static int sleepMode = 2131361931;
    public static int sleepEndTime = 2131361932;
    /**
     * After sleepEndTime the named fields keep rising, but with gaps: LOG_TAG is 2131361937 and
     * isPlaying is 2131361940.
     */
    public static int LOG_TAG = 2131361937;
    public static int isPlaying = 2131361940;
    public static int id_7f0a0098 = 2131361944;
    public static int NOTIFICATION_ID = 2131361945;
    public static int durationUs = 2131361948;
    public static int currentIndex = 2131361949;
    public static int effectsBypassed = 2131361950;
    public static int dynamicsProcessing = 2131361953;
    public static int EQ_BAND_FREQUENCIES = 2131361954;
    public static int EQ_BAND_COUNT = 2131361955;
    public static int dynamicsEq = 2131361956;
    public static int ACTION_USB_PERMISSION = 2131361960;
    /**
     * audioTrack (2131361837) and mainHandler (2131361802) break the rising order of the lines
     * around them. mainHandler holds the smallest value in the class.
     */
    public static int audioTrack = 2131361837;
    public static int mainHandler = 2131361802;
    /**
     * As in StringIds2, names like PLAY_SONG_PREFIX or DEBOUNCE_MS hold only the ints shown.
     * DEBOUNCE_MS reads 2131361968 here but 2131558509 there.
     */
    public static int PLAY_SONG_PREFIX = 2131361965;
    public static int PLAY_ALBUM_PREFIX = 2131361967;
    public static int DEBOUNCE_MS = 2131361968;
    public static int PAUSE_DELAY_MS = 2131361976;
    public static int pcmEncoding = 2131361980;
    public static int stopped = 2131361987;
    public static int currentSongPath = 2131361988;
    public static int currentSong = 2131361989;
    public static int durationText = 2131361992;
    public static int positionText = 2131361995;
    public static int lastPositionMs = 2131361996;
    /**
     * The id_7f0a01fb to id_7f0a0206 fields scattered through this block hold the consecutive
     * values 2131362299 to 2131362310.
     */
    public static int id_7f0a01fb = 2131362299;
    public static int id_7f0a01fc = 2131362300;
    public static int id_7f0a01fd = 2131362301;
    public static int id_7f0a01be = 2131362238;
    public static int id_7f0a01fe = 2131362302;
    public static int id_7f0a01ff = 2131362303;
    public static int id_7f0a025c = 2131362396;
    public static int id_7f0a024a = 2131362378;
    public static int id_7f0a0200 = 2131362304;
    public static int id_7f0a01c3 = 2131362243;
    public static int id_7f0a01c5 = 2131362245;
    public static int id_7f0a0201 = 2131362305;
    public static int id_7f0a0202 = 2131362306;
    public static int id_7f0a0203 = 2131362307;
    public static int id_7f0a01c6 = 2131362246;
    public static int id_7f0a0204 = 2131362308;
    public static int id_7f0a0205 = 2131362309;
    public static int id_7f0a0206 = 2131362310;
    public static int id_7f0a025d = 2131362397;
    public static int id_7f0a0247 = 2131362375;
    public static int id_7f0a0296 = 2131362454;
    public static int id_7f0a0174 = 2131362164;
    public static int id_7f0a0173 = 2131362163;
    /**
     * This group is declared out of value order as well: id_7f0a016e is 2131362158 and id_7f0a0170
     * is 2131362160, after id_7f0a0173 at 2131362163.
     */
    public static int id_7f0a016e = 2131362158;
    public static int id_7f0a0170 = 2131362160;
    public static int id_7f0a016b = 2131362155;
    public static int id_7f0a00e4 = 2131362020;
    public static int id_7f0a00e3 = 2131362019;
    public static int id_7f0a016c = 2131362156;
    public static int id_7f0a0167 = 2131362151;
    public static int id_7f0a0177 = 2131362167;
    public static int id_7f0a00e7 = 2131362023;
    public static int id_7f0a01c2 = 2131362242;
    public static int id_7f0a00f0 = 2131362032;
    public static int id_7f0a0184 = 2131362180;
    public static int id_7f0a00e8 = 2131362024;
    public static int id_7f0a00f1 = 2131362033;
    public static int left_shelf = 2131361883;
    public static int id_7f0a00ea = 2131362026;
    public static int id_7f0a02a3 = 2131362467;
    public static int id_7f0a00ec = 2131362028;
    public static int id_7f0a029f = 2131362463;
    public static int id_7f0a00eb = 2131362027;
    public static int id_7f0a00ef = 2131362031;
    public static int id_7f0a01c1 = 2131362241;
    public static int id_7f0a0187 = 2131362183;
    public static int id_7f0a024b = 2131362379;
    public static int id_7f0a00e9 = 2131362025;
    /**
     * Options takes 2131362034, the slot between id_7f0a00f1 (2131362033) and id_7f0a00f3
     * (2131362035).
     */
    public static int Options = 2131362034;
    public static int id_7f0a02a5 = 2131362469;
    public static int id_7f0a02a6 = 2131362470;
    public static int id_7f0a02a7 = 2131362471;
    public static int btnRandom = 2131361884;
    public static int id_7f0a022a = 2131362346;
    public static int id_7f0a017f = 2131362175;
    /**
     * From here to the last literal, each line's value is larger than the one before it, starting
     * at 2131361803. A value in this stretch can be found by reading down until the numbers pass
     * it. The lines above follow no such order.
     */
    public static int id_7f0a000b = 2131361803;
    public static int id_7f0a0038 = 2131361848;
    public static int id_7f0a003a = 2131361850;
    public static int id_7f0a0043 = 2131361859;
    public static int id_7f0a0055 = 2131361877;
    public static int id_7f0a0057 = 2131361879;
    /**
     * The sorted run skips values held by fields declared above. id_7f0a00cd (2131361997) follows
     * id_7f0a0057 (2131361879), and the values between include named fields ending with
     * lastPositionMs at 2131361996.
     */
    public static int id_7f0a00cd = 2131361997;
    public static int id_7f0a00ce = 2131361998;
    public static int id_7f0a00cf = 2131361999;
    public static int id_7f0a00d2 = 2131362002;
    public static int id_7f0a00d5 = 2131362005;
    public static int id_7f0a00d6 = 2131362006;
    public static int id_7f0a00d8 = 2131362008;
    public static int id_7f0a00d9 = 2131362009;
    public static int id_7f0a00da = 2131362010;
    public static int id_7f0a00db = 2131362011;
    public static int id_7f0a00dd = 2131362013;
    public static int id_7f0a00de = 2131362014;
    public static int id_7f0a00df = 2131362015;
    public static int id_7f0a00e1 = 2131362017;
    public static int id_7f0a00e5 = 2131362021;
    public static int id_7f0a00f3 = 2131362035;
    public static int id_7f0a00fb = 2131362043;
    public static int id_7f0a00fe = 2131362046;
    public static int id_7f0a00ff = 2131362047;
    public static int id_7f0a0100 = 2131362048;
    public static int id_7f0a0101 = 2131362049;
    public static int id_7f0a0102 = 2131362050;
    public static int id_7f0a0103 = 2131362051;
    public static int id_7f0a0104 = 2131362052;
    public static int id_7f0a0107 = 2131362055;
    public static int id_7f0a0108 = 2131362056;
    public static int id_7f0a0109 = 2131362057;
    public static int id_7f0a010c = 2131362060;
    public static int id_7f0a010d = 2131362061;
    public static int id_7f0a010e = 2131362062;
    public static int id_7f0a010f = 2131362063;
    public static int id_7f0a0111 = 2131362065;
    public static int id_7f0a0112 = 2131362066;
    public static int id_7f0a0116 = 2131362070;
    public static int id_7f0a014a = 2131362122;
    public static int id_7f0a014b = 2131362123;
    public static int id_7f0a014c = 2131362124;
    public static int id_7f0a014d = 2131362125;
    public static int id_7f0a0150 = 2131362128;
    public static int id_7f0a0152 = 2131362130;
    public static int id_7f0a0153 = 2131362131;
    public static int id_7f0a0154 = 2131362132;
    public static int id_7f0a0156 = 2131362134;
    public static int id_7f0a0157 = 2131362135;
    public static int id_7f0a015a = 2131362138;
    public static int id_7f0a015b = 2131362139;
    public static int id_7f0a015c = 2131362140;
    public static int id_7f0a015d = 2131362141;
    public static int id_7f0a015f = 2131362143;
    public static int id_7f0a0160 = 2131362144;
    public static int id_7f0a0163 = 2131362147;
    public static int id_7f0a0178 = 2131362168;
    public static int id_7f0a0180 = 2131362176;
    public static int id_7f0a0182 = 2131362178;
    public static int id_7f0a0185 = 2131362181;
    public static int id_7f0a0186 = 2131362182;
    public static int id_7f0a0188 = 2131362184;
    public static int id_7f0a0189 = 2131362185;
    public static int id_7f0a018a = 2131362186;
    public static int id_7f0a018b = 2131362187;
    public static int id_7f0a018f = 2131362191;
    public static int id_7f0a0190 = 2131362192;
    public static int id_7f0a0191 = 2131362193;
    public static int id_7f0a0192 = 2131362194;
    public static int id_7f0a0193 = 2131362195;
    /**
     * Most of the stretch from here rises by exactly one per line. A larger step marks values held
     * by fields declared higher up, or by no field of this class.
     */
    public static int id_7f0a019e = 2131362206;
    public static int id_7f0a01a2 = 2131362210;
    public static int id_7f0a01a3 = 2131362211;
    public static int id_7f0a01a5 = 2131362213;
    public static int id_7f0a01a6 = 2131362214;
    public static int id_7f0a01a7 = 2131362215;
    public static int id_7f0a01a8 = 2131362216;
    public static int id_7f0a01a9 = 2131362217;
    public static int id_7f0a01aa = 2131362218;
    public static int id_7f0a01ab = 2131362219;
    public static int id_7f0a01ac = 2131362220;
    public static int id_7f0a01ad = 2131362221;
    public static int id_7f0a01ae = 2131362222;
    public static int id_7f0a01af = 2131362223;
    public static int id_7f0a01b0 = 2131362224;
    public static int id_7f0a01b1 = 2131362225;
    public static int id_7f0a01b2 = 2131362226;
    public static int id_7f0a01b3 = 2131362227;
    public static int id_7f0a01b4 = 2131362228;
    public static int id_7f0a01b5 = 2131362229;
    public static int id_7f0a01b6 = 2131362230;
    public static int id_7f0a01b7 = 2131362231;
    public static int id_7f0a01b8 = 2131362232;
    public static int id_7f0a01b9 = 2131362233;
    public static int id_7f0a01ba = 2131362234;
    public static int id_7f0a01bd = 2131362237;
    /**
     * For example, 2131362238 is skipped between id_7f0a01bd (2131362237) and id_7f0a01bf
     * (2131362239). That value belongs to id_7f0a01be, declared near the top of this block.
     */
    public static int id_7f0a01bf = 2131362239;
    public static int id_7f0a01c0 = 2131362240;
    public static int id_7f0a01c4 = 2131362244;
    public static int id_7f0a01c7 = 2131362247;
    public static int id_7f0a01c8 = 2131362248;
    public static int id_7f0a01c9 = 2131362249;
    public static int id_7f0a01ca = 2131362250;
    public static int id_7f0a01cb = 2131362251;
    public static int id_7f0a01cc = 2131362252;
    public static int id_7f0a01cd = 2131362253;
    public static int id_7f0a01ce = 2131362254;
    public static int id_7f0a01cf = 2131362255;
    public static int id_7f0a01d0 = 2131362256;
    public static int id_7f0a01d1 = 2131362257;
    public static int id_7f0a01d2 = 2131362258;
    public static int id_7f0a01d3 = 2131362259;
    public static int id_7f0a01d4 = 2131362260;
    public static int id_7f0a01d5 = 2131362261;
    public static int id_7f0a01d6 = 2131362262;
    public static int id_7f0a01d7 = 2131362263;
    public static int id_7f0a01d8 = 2131362264;
    public static int id_7f0a01d9 = 2131362265;
    public static int id_7f0a01da = 2131362266;
    public static int id_7f0a01db = 2131362267;
    public static int id_7f0a01dc = 2131362268;
    public static int id_7f0a01dd = 2131362269;
    public static int id_7f0a01de = 2131362270;
    public static int id_7f0a01e0 = 2131362272;
    public static int id_7f0a01e1 = 2131362273;
    public static int id_7f0a01e2 = 2131362274;
    public static int id_7f0a01e3 = 2131362275;
    public static int id_7f0a01e4 = 2131362276;
    public static int id_7f0a01e5 = 2131362277;
    public static int id_7f0a01e6 = 2131362278;
    public static int id_7f0a01ed = 2131362285;
    public static int id_7f0a01ee = 2131362286;
    public static int id_7f0a01f0 = 2131362288;
    public static int id_7f0a01f1 = 2131362289;
    public static int id_7f0a01f2 = 2131362290;
    public static int id_7f0a01f3 = 2131362291;
    public static int id_7f0a01f4 = 2131362292;
    public static int id_7f0a01f7 = 2131362295;
    public static int id_7f0a01f8 = 2131362296;
    public static int id_7f0a01f9 = 2131362297;
    public static int id_7f0a01fa = 2131362298;
    /**
     * The run jumps from id_7f0a01fa (2131362298) to 2131362314. Most of the missing values,
     * 2131362299 to 2131362310, are held by id_7f0a01fb through id_7f0a0206 higher up.
     */
    public static int id_7f0a020a = 2131362314;
    public static int id_7f0a020b = 2131362315;
    public static int id_7f0a020c = 2131362316;
    public static int id_7f0a020d = 2131362317;
    public static int id_7f0a020e = 2131362318;
    public static int id_7f0a020f = 2131362319;
    public static int id_7f0a0210 = 2131362320;
    public static int id_7f0a0211 = 2131362321;
    public static int id_7f0a0212 = 2131362322;
    public static int id_7f0a0214 = 2131362324;
    public static int id_7f0a0215 = 2131362325;
    public static int id_7f0a0218 = 2131362328;
    public static int id_7f0a0219 = 2131362329;
    public static int id_7f0a021a = 2131362330;
    public static int id_7f0a021d = 2131362333;
    public static int id_7f0a021e = 2131362334;
    public static int id_7f0a021f = 2131362335;
    public static int id_7f0a0226 = 2131362342;
    public static int id_7f0a0227 = 2131362343;
    public static int id_7f0a022b = 2131362347;
    public static int id_7f0a022c = 2131362348;
    public static int id_7f0a022d = 2131362349;
    public static int id_7f0a022e = 2131362350;
    public static int id_7f0a022f = 2131362351;
    public static int id_7f0a0230 = 2131362352;
    public static int id_7f0a0234 = 2131362356;
    public static int id_7f0a0235 = 2131362357;
    public static int id_7f0a0236 = 2131362358;
    public static int id_7f0a0237 = 2131362359;
    public static int id_7f0a0238 = 2131362360;
    public static int id_7f0a023a = 2131362362;
    public static int id_7f0a023b = 2131362363;
    public static int id_7f0a023c = 2131362364;
    public static int id_7f0a023d = 2131362365;
    public static int id_7f0a023e = 2131362366;
    public static int id_7f0a023f = 2131362367;
    public static int id_7f0a0240 = 2131362368;
    public static int id_7f0a0241 = 2131362369;
    public static int id_7f0a0242 = 2131362370;
    public static int id_7f0a0243 = 2131362371;
    public static int id_7f0a0245 = 2131362373;
    public static int id_7f0a0246 = 2131362374;
    public static int id_7f0a0249 = 2131362377;
    public static int id_7f0a024c = 2131362380;
    /**
     * id_7f0a0257 (2131362391) follows id_7f0a024c (2131362380). The values between include
     * id_7f0a0253 (2131362387) from the top of the class.
     */
    public static int id_7f0a0257 = 2131362391;
    public static int id_7f0a025a = 2131362394;
    public static int id_7f0a0262 = 2131362402;
    public static int id_7f0a0263 = 2131362403;
    public static int id_7f0a0265 = 2131362405;
    public static int id_7f0a0266 = 2131362406;
    public static int id_7f0a0267 = 2131362407;
    public static int id_7f0a0268 = 2131362408;
    public static int id_7f0a026a = 2131362410;
    public static int id_7f0a026b = 2131362411;
    public static int id_7f0a026c = 2131362412;
    public static int id_7f0a026d = 2131362413;
    public static int id_7f0a026e = 2131362414;
    public static int id_7f0a026f = 2131362415;
    public static int id_7f0a0270 = 2131362416;
    public static int id_7f0a0272 = 2131362418;
    public static int id_7f0a0273 = 2131362419;
    public static int id_7f0a0274 = 2131362420;
    public static int id_7f0a0275 = 2131362421;
    public static int id_7f0a0277 = 2131362423;
    public static int id_7f0a0278 = 2131362424;
    public static int id_7f0a0279 = 2131362425;
    public static int id_7f0a027a = 2131362426;
    public static int id_7f0a027f = 2131362431;
    public static int id_7f0a0280 = 2131362432;
    public static int id_7f0a0281 = 2131362433;
    public static int id_7f0a0282 = 2131362434;
    public static int id_7f0a0283 = 2131362435;
    public static int id_7f0a0284 = 2131362436;
    public static int id_7f0a0285 = 2131362437;
    public static int id_7f0a0286 = 2131362438;
    public static int id_7f0a028a = 2131362442;
    public static int id_7f0a028b = 2131362443;
    public static int id_7f0a028c = 2131362444;
    public static int id_7f0a028d = 2131362445;
    public static int id_7f0a028e = 2131362446;
    public static int id_7f0a0291 = 2131362449;
    public static int id_7f0a0292 = 2131362450;
    public static int id_7f0a0293 = 2131362451;
    public static int id_7f0a0295 = 2131362453;
    public static int id_7f0a029a = 2131362458;
    public static int id_7f0a029b = 2131362459;
    public static int id_7f0a029c = 2131362460;
    public static int id_7f0a029e = 2131362462;
    public static int id_7f0a02a0 = 2131362464;
    public static int id_7f0a02a1 = 2131362465;
    public static int id_7f0a02a2 = 2131362466;
    /**
     * Near the end the steps widen, for example from 2131362466 to 2131362472. id_7f0a02a3
     * (2131362467) and id_7f0a02a5 to id_7f0a02a7 (2131362469 to 2131362471), declared above, fill
     * part of that gap.
     */
    public static int id_7f0a02a8 = 2131362472;
    public static int id_7f0a02ad = 2131362477;
    public static int id_7f0a02af = 2131362479;
    public static int id_7f0a02b0 = 2131362480;
    public static int id_7f0a02b3 = 2131362483;
    public static int id_7f0a02b4 = 2131362484;
    public static int id_7f0a02b5 = 2131362485;
    public static int id_7f0a02b6 = 2131362486;
    public static int id_7f0a02b7 = 2131362487;
    public static int id_7f0a02b8 = 2131362488;
    public static int id_7f0a02b9 = 2131362489;
    public static int id_7f0a02ba = 2131362490;
    public static int id_7f0a02bb = 2131362491;
    public static int id_7f0a02c2 = 2131362498;
    public static int id_7f0a02c3 = 2131362499;
    public static int id_7f0a02c4 = 2131362500;
    public static int id_7f0a02c5 = 2131362501;
    public static int id_7f0a02ca = 2131362506;
    public static int id_7f0a02cc = 2131362508;
    public static int id_7f0a02cd = 2131362509;
    public static int id_7f0a02ce = 2131362510;
    public static int id_7f0a02cf = 2131362511;
    public static int id_7f0a02d1 = 2131362513;
    public static int id_7f0a02d2 = 2131362514;
    public static int id_7f0a02d7 = 2131362519;
    public static int id_7f0a02d8 = 2131362520;
    public static int id_7f0a02d9 = 2131362521;
    /**
     * id_7f0a02da holds the largest literal value in the class, 2131362522.
     */
    public static int id_7f0a02da = 2131362522;
    /** The material bottom sheet of a BottomSheetDialog; the value comes from R. */
    public static int bottomSheet = com.lab.salamandermusic.R.id.design_bottom_sheet;
}
