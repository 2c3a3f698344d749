/*
 * Holds integer handles for Android resources as public static fields and nothing else: no methods
 * and no other state, so code elsewhere reads a field and hands the number to an Android resource
 * lookup. The eight hex digits in a field's name match its decimal value. For example, id_7f120000
 * holds 0x7f120000, which is 127 * 16777216 + 18 * 65536 = 2131886080. In Android's id layout the
 * top byte 0x7f is the package byte used for an app's own resources, the next byte 0x12 is a
 * resource type index, and the low 16 bits are the entry index within that type.
 */
package CalraZo;

// Android resource identifiers.
public final class StringResourceIds
{
    /**
     * The private constructor blocks construction from other classes. Every member is static, so
     * no instance is ever needed to read an id.
     */
    private StringResourceIds() {
    }
    
    /**
     * These fields are not final, so javac does not inline them as compile-time constants into the
     * classes that use them, and they cannot appear as case labels in a switch. Each read fetches
     * the current value at run time, and an assignment anywhere in the program would change the
     * value every later reader sees.
     */
    public static int id_7f120000 = 2131886080;
    public static int id_7f120001 = 2131886081;
    public static int id_7f120002 = 2131886082;
    public static int id_7f120003 = 2131886083;
    public static int id_7f120004 = 2131886084;
    /**
     * Entry indices 0x0005 through 0x000a have no field here, so the low half jumps from 4 to 11,
     * giving 2131886080 + 11 = 2131886091. Take an id from its own field rather than adding an
     * offset to a neighbouring field, because the skipped indices have no field to check such a
     * result against.
     */
    public static int id_7f12000b = 2131886091;
    public static int id_7f12000c = 2131886092;
    public static int id_7f12000d = 2131886093;
    public static int id_7f12000e = 2131886094;
    public static int id_7f12000f = 2131886095;
    /**
     * Index 0x0010 has no field, so 0x000f (2131886095) is followed directly by 0x0011 (16 + 1 =
     * 17, giving 2131886097).
     */
    public static int id_7f120011 = 2131886097;
    public static int id_7f120012 = 2131886098;
    /**
     * Indices 0x13 to 0x15 are skipped. 0x16 is 22, so the value is 2131886080 + 22 = 2131886102.
     */
    public static int id_7f120016 = 2131886102;
    public static int id_7f120017 = 2131886103;
    public static int id_7f120018 = 2131886104;
    public static int id_7f120019 = 2131886105;
    public static int id_7f12001a = 2131886106;
    public static int id_7f12001b = 2131886107;
    public static int id_7f12001c = 2131886108;
    public static int id_7f12001d = 2131886109;
    public static int id_7f12001e = 2131886110;
    public static int id_7f12001f = 2131886111;
    public static int id_7f120020 = 2131886112;
    public static int id_7f120021 = 2131886113;
    public static int id_7f120022 = 2131886114;
    public static int id_7f120023 = 2131886115;
    public static int id_7f120024 = 2131886116;
    public static int id_7f120025 = 2131886117;
    public static int id_7f120026 = 2131886118;
    public static int id_7f120027 = 2131886119;
    public static int id_7f120028 = 2131886120;
    public static int id_7f120029 = 2131886121;
    public static int id_7f12002a = 2131886122;
    public static int id_7f12002b = 2131886123;
    public static int id_7f12002c = 2131886124;
    public static int id_7f12002d = 2131886125;
    public static int id_7f12002e = 2131886126;
    public static int id_7f12002f = 2131886127;
    public static int id_7f120030 = 2131886128;
    public static int id_7f120031 = 2131886129;
    public static int id_7f120032 = 2131886130;
    public static int id_7f120033 = 2131886131;
    public static int id_7f120034 = 2131886132;
    public static int id_7f120035 = 2131886133;
    public static int id_7f120036 = 2131886134;
    public static int id_7f120037 = 2131886135;
    public static int id_7f120038 = 2131886136;
    public static int id_7f120039 = 2131886137;
    public static int id_7f12003a = 2131886138;
    public static int id_7f12003b = 2131886139;
    public static int id_7f12003c = 2131886140;
    public static int id_7f12003d = 2131886141;
    public static int id_7f12003e = 2131886142;
    public static int id_7f12003f = 2131886143;
    public static int id_7f120040 = 2131886144;
    public static int id_7f120041 = 2131886145;
    public static int id_7f120042 = 2131886146;
    /**
     * After 0x42 (66) the run resumes at 0x48, which is 72, giving 2131886152.
     */
    public static int id_7f120048 = 2131886152;
    public static int id_7f120049 = 2131886153;
    public static int id_7f12004a = 2131886154;
    /**
     * Declaration order does not follow numeric order. The block 0x79 to 0x7f (121 to 127, values
     * 2131886201 to 2131886207) comes before 0x4b to 0x58 below. Callers reach fields by name, so
     * moving a line changes no behaviour, but anyone searching this list by value must compare the
     * values themselves rather than their positions.
     */
    public static int id_7f120079 = 2131886201;
    public static int id_7f12007a = 2131886202;
    public static int id_7f12007b = 2131886203;
    public static int id_7f12007c = 2131886204;
    public static int id_7f12007d = 2131886205;
    public static int id_7f12007e = 2131886206;
    public static int id_7f12007f = 2131886207;
    /**
     * This resumes the 0x4x entries left after 0x4a. 0x4b is 75, giving 2131886155.
     */
    public static int id_7f12004b = 2131886155;
    public static int id_7f12004c = 2131886156;
    public static int id_7f12004d = 2131886157;
    /**
     * 0x51 (81, giving 2131886161) is declared ahead of 0x4e to 0x50, which are the smaller values
     * 2131886158 to 2131886160.
     */
    public static int id_7f120051 = 2131886161;
    public static int id_7f12004e = 2131886158;
    public static int id_7f12004f = 2131886159;
    public static int id_7f120050 = 2131886160;
    public static int id_7f120052 = 2131886162;
    public static int id_7f120053 = 2131886163;
    public static int id_7f120054 = 2131886164;
    /**
     * 0x58 is 88, giving 2131886168. It is placed before 0x55 to 0x57 (2131886165 to 2131886167),
     * another case where position and value disagree.
     */
    public static int id_7f120058 = 2131886168;
    public static int id_7f120055 = 2131886165;
    public static int id_7f120056 = 2131886166;
    public static int id_7f120057 = 2131886167;
    /**
     * 0xaa is 170, giving 2131886250, and it precedes the lower run 0xa2 to 0xa5 (162 to 165).
     * Indices 0x59 to 0xa1 have no field at all.
     */
    public static int id_7f1200aa = 2131886250;
    public static int id_7f1200a2 = 2131886242;
    public static int id_7f1200a3 = 2131886243;
    public static int id_7f1200a4 = 2131886244;
    public static int id_7f1200a5 = 2131886245;
    /**
     * Indices 0xa6 to 0xad are skipped and 0xaa appears separately above. 0xae is 174, giving
     * 2131886254.
     */
    public static int id_7f1200ae = 2131886254;
    public static int id_7f1200af = 2131886255;
    public static int id_7f1200b0 = 2131886256;
    public static int id_7f1200b1 = 2131886257;
    public static int id_7f1200b6 = 2131886262;
    public static int id_7f1200b7 = 2131886263;
    public static int id_7f1200b8 = 2131886264;
    public static int id_7f1200b9 = 2131886265;
    public static int id_7f1200ba = 2131886266;
    /**
     * 0xbf is 191, giving 2131886271. It is declared before 0xbb to 0xbe (187 to 190), so the
     * highest value of this group sits in the middle of it.
     */
    public static int id_7f1200bf = 2131886271;
    public static int id_7f1200bb = 2131886267;
    public static int id_7f1200bc = 2131886268;
    public static int id_7f1200bd = 2131886269;
    public static int id_7f1200be = 2131886270;
    public static int id_7f1200c0 = 2131886272;
    public static int id_7f1200c1 = 2131886273;
    public static int id_7f1200c2 = 2131886274;
    public static int id_7f1200c3 = 2131886275;
    public static int id_7f1200c4 = 2131886276;
    public static int id_7f1200c5 = 2131886277;
    public static int id_7f1200c6 = 2131886278;
    public static int id_7f1200c7 = 2131886279;
    public static int id_7f1200c8 = 2131886280;
    public static int id_7f1200c9 = 2131886281;
    public static int id_7f1200ca = 2131886282;
    public static int id_7f1200cb = 2131886283;
    public static int id_7f1200cc = 2131886284;
    public static int id_7f1200cd = 2131886285;
    public static int id_7f1200ce = 2131886286;
    /**
     * 0xd4 and 0xd5 (212 and 213, giving 2131886292 and 2131886293) come before 0xcf to 0xd3 (207
     * to 211).
     */
    public static int id_7f1200d4 = 2131886292;
    public static int id_7f1200d5 = 2131886293;
    public static int id_7f1200cf = 2131886287;
    public static int id_7f1200d0 = 2131886288;
    public static int id_7f1200d1 = 2131886289;
    public static int id_7f1200d2 = 2131886290;
    public static int id_7f1200d3 = 2131886291;
    public static int id_7f1200d6 = 2131886294;
    public static int id_7f1200d7 = 2131886295;
    public static int id_7f1200d8 = 2131886296;
    public static int id_7f1200d9 = 2131886297;
    public static int id_7f1200da = 2131886298;
    public static int id_7f1200db = 2131886299;
    public static int id_7f1200dc = 2131886300;
    public static int id_7f1200dd = 2131886301;
    public static int id_7f1200de = 2131886302;
    public static int id_7f1200df = 2131886303;
    public static int id_7f1200e0 = 2131886304;
    public static int id_7f1200e1 = 2131886305;
    public static int id_7f1200e2 = 2131886306;
    public static int id_7f1200e3 = 2131886307;
    public static int id_7f1200e4 = 2131886308;
    public static int id_7f1200e5 = 2131886309;
    public static int id_7f1200e6 = 2131886310;
    public static int id_7f1200e7 = 2131886311;
    public static int id_7f1200e8 = 2131886312;
    public static int id_7f1200e9 = 2131886313;
    public static int id_7f1200ea = 2131886314;
    public static int id_7f1200eb = 2131886315;
    public static int id_7f1200ec = 2131886316;
    public static int id_7f1200ed = 2131886317;
    public static int id_7f1200ee = 2131886318;
    public static int id_7f1200ef = 2131886319;
    public static int id_7f1200f0 = 2131886320;
    public static int id_7f1200f1 = 2131886321;
    public static int id_7f1200f2 = 2131886322;
    public static int id_7f1200f3 = 2131886323;
    public static int id_7f1200f4 = 2131886324;
    public static int id_7f1200f5 = 2131886325;
    public static int id_7f1200f6 = 2131886326;
    public static int id_7f1200f7 = 2131886327;
    public static int id_7f1200f8 = 2131886328;
    public static int id_7f1200f9 = 2131886329;
    public static int id_7f1200fa = 2131886330;
    public static int id_7f1200fb = 2131886331;
    public static int id_7f1200fc = 2131886332;
    /**
     * This is the widest gap so far. After 0xfc (252, giving 2131886332) the next index present is
     * 0x158 (344, giving 2131886424), a jump of 92 indices with no field.
     */
    public static int id_7f120158 = 2131886424;
    public static int id_7f120159 = 2131886425;
    /**
     * Indices 0x15a to 0x15d are absent. 0x15e is 350, giving 2131886430.
     */
    public static int id_7f12015e = 2131886430;
    public static int id_7f12015f = 2131886431;
    public static int id_7f120160 = 2131886432;
    public static int id_7f120161 = 2131886433;
    public static int id_7f120162 = 2131886434;
    public static int id_7f120163 = 2131886435;
    public static int id_7f120164 = 2131886436;
    public static int id_7f120165 = 2131886437;
    public static int id_7f120166 = 2131886438;
    public static int id_7f120167 = 2131886439;
    public static int id_7f120168 = 2131886440;
    public static int id_7f120169 = 2131886441;
    public static int id_7f12016a = 2131886442;
    public static int id_7f12016b = 2131886443;
    public static int id_7f12016c = 2131886444;
    public static int id_7f12016d = 2131886445;
    public static int id_7f12016e = 2131886446;
    /**
     * 0x174 is 372, giving 2131886452. It sits before 0x16f to 0x173 (367 to 371); the run then
     * carries on with 0x175 and 0x176.
     */
    public static int id_7f120174 = 2131886452;
    public static int id_7f12016f = 2131886447;
    public static int id_7f120170 = 2131886448;
    public static int id_7f120171 = 2131886449;
    public static int id_7f120172 = 2131886450;
    public static int id_7f120173 = 2131886451;
    public static int id_7f120175 = 2131886453;
    public static int id_7f120176 = 2131886454;
    /**
     * After 0x176 (374) the next index is 0x1b5, which is 437, giving 2131886517. That skips 62
     * entry indices.
     */
    public static int id_7f1201b5 = 2131886517;
    public static int id_7f1201b6 = 2131886518;
    public static int id_7f1201b7 = 2131886519;
    public static int id_7f1201b8 = 2131886520;
    public static int id_7f1201b9 = 2131886521;
    public static int id_7f1201ba = 2131886522;
    public static int id_7f1201bb = 2131886523;
    public static int id_7f1201bc = 2131886524;
    public static int id_7f1201bd = 2131886525;
    public static int id_7f1201be = 2131886526;
    public static int id_7f1201bf = 2131886527;
    public static int id_7f1201c0 = 2131886528;
    public static int id_7f1201c1 = 2131886529;
    public static int id_7f1201c2 = 2131886530;
    public static int id_7f1201c3 = 2131886531;
    public static int id_7f1201c4 = 2131886532;
    public static int id_7f1201c5 = 2131886533;
    public static int id_7f1201c6 = 2131886534;
    public static int id_7f1201c7 = 2131886535;
    public static int id_7f1201c8 = 2131886536;
    public static int id_7f1201c9 = 2131886537;
    public static int id_7f1201ca = 2131886538;
    public static int id_7f1201cb = 2131886539;
    public static int id_7f1201cc = 2131886540;
    public static int id_7f1201cd = 2131886541;
    public static int id_7f1201ce = 2131886542;
    public static int id_7f1201cf = 2131886543;
    public static int id_7f1201d0 = 2131886544;
    public static int id_7f1201d1 = 2131886545;
    public static int id_7f1201d2 = 2131886546;
    public static int id_7f1201d3 = 2131886547;
    public static int id_7f1201d4 = 2131886548;
    public static int id_7f1201d5 = 2131886549;
    public static int id_7f1201d6 = 2131886550;
    public static int id_7f1201d7 = 2131886551;
    public static int id_7f1201d8 = 2131886552;
    public static int id_7f1201d9 = 2131886553;
    public static int id_7f1201da = 2131886554;
    public static int id_7f1201db = 2131886555;
    public static int id_7f1201dc = 2131886556;
    public static int id_7f1201dd = 2131886557;
    public static int id_7f1201de = 2131886558;
    public static int id_7f1201df = 2131886559;
    public static int id_7f1201e0 = 2131886560;
    public static int id_7f1201e1 = 2131886561;
    public static int id_7f1201e2 = 2131886562;
    public static int id_7f1201e3 = 2131886563;
    public static int id_7f1201e4 = 2131886564;
    /**
     * 0x22f is 559, giving 2131886639. The run that starts here, 0x22f to 0x247, is split by the
     * nine higher ids 0x29c to 0x2a4 declared just below.
     */
    public static int id_7f12022f = 2131886639;
    public static int id_7f120230 = 2131886640;
    public static int id_7f120231 = 2131886641;
    /**
     * 0x29c is 668, giving 2131886748. These nine fields are declared inside the 0x22f to 0x247
     * run even though their values are about a hundred indices higher.
     */
    public static int id_7f12029c = 2131886748;
    public static int id_7f12029d = 2131886749;
    public static int id_7f12029e = 2131886750;
    public static int id_7f12029f = 2131886751;
    public static int id_7f1202a0 = 2131886752;
    public static int id_7f1202a1 = 2131886753;
    public static int id_7f1202a2 = 2131886754;
    public static int id_7f1202a3 = 2131886755;
    public static int id_7f1202a4 = 2131886756;
    /**
     * The earlier run resumes at 0x232, which is 562, giving 2131886642.
     */
    public static int id_7f120232 = 2131886642;
    public static int id_7f120233 = 2131886643;
    public static int id_7f120234 = 2131886644;
    public static int id_7f120235 = 2131886645;
    public static int id_7f120236 = 2131886646;
    /**
     * 0x239 (569, giving 2131886649) precedes 0x237 and 0x238 (567 and 568).
     */
    public static int id_7f120239 = 2131886649;
    public static int id_7f120237 = 2131886647;
    public static int id_7f120238 = 2131886648;
    public static int id_7f12023a = 2131886650;
    public static int id_7f12023b = 2131886651;
    /**
     * 0x23e (574, giving 2131886654) precedes 0x23c and 0x23d (572 and 573).
     */
    public static int id_7f12023e = 2131886654;
    public static int id_7f12023c = 2131886652;
    public static int id_7f12023d = 2131886653;
    public static int id_7f12023f = 2131886655;
    public static int id_7f120240 = 2131886656;
    public static int id_7f120241 = 2131886657;
    public static int id_7f120242 = 2131886658;
    /**
     * 0x245 (581, giving 2131886661) precedes 0x243 and 0x244 (579 and 580).
     */
    public static int id_7f120245 = 2131886661;
    public static int id_7f120243 = 2131886659;
    public static int id_7f120244 = 2131886660;
    public static int id_7f120246 = 2131886662;
    public static int id_7f120247 = 2131886663;
    /**
     * After 0x247 (583) the next index is 0x30e, which is 782, giving 2131886862.
     */
    public static int id_7f12030e = 2131886862;
    public static int id_7f12030f = 2131886863;
    public static int id_7f120310 = 2131886864;
    public static int id_7f120311 = 2131886865;
    public static int id_7f120312 = 2131886866;
    public static int id_7f120313 = 2131886867;
    public static int id_7f120314 = 2131886868;
    public static int id_7f120315 = 2131886869;
    public static int id_7f120316 = 2131886870;
    public static int id_7f120317 = 2131886871;
    public static int id_7f120318 = 2131886872;
    public static int id_7f120319 = 2131886873;
    /**
     * 0x31f and 0x320 (799 and 800, giving 2131886879 and 2131886880) are declared ahead of 0x31a
     * to 0x31e (794 to 798).
     */
    public static int id_7f12031f = 2131886879;
    public static int id_7f120320 = 2131886880;
    /**
     * The skipped indices resume here. 0x31a is 794, giving 2131886874, and the run then continues
     * in numeric order to the end.
     */
    public static int id_7f12031a = 2131886874;
    public static int id_7f12031b = 2131886875;
    public static int id_7f12031c = 2131886876;
    public static int id_7f12031d = 2131886877;
    public static int id_7f12031e = 2131886878;
    public static int id_7f120321 = 2131886881;
    public static int id_7f120322 = 2131886882;
    public static int id_7f120323 = 2131886883;
    public static int id_7f120324 = 2131886884;
    public static int id_7f120325 = 2131886885;
    public static int id_7f120326 = 2131886886;
    public static int id_7f120327 = 2131886887;
    public static int id_7f120328 = 2131886888;
    public static int id_7f120329 = 2131886889;
    public static int id_7f12032a = 2131886890;
    public static int id_7f12032b = 2131886891;
    public static int id_7f12032c = 2131886892;
    public static int id_7f12032d = 2131886893;
    public static int id_7f12032e = 2131886894;
    public static int id_7f12032f = 2131886895;
    public static int id_7f120330 = 2131886896;
    public static int id_7f120331 = 2131886897;
    public static int id_7f120332 = 2131886898;
    public static int id_7f120333 = 2131886899;
    public static int id_7f120334 = 2131886900;
    public static int id_7f120335 = 2131886901;
    public static int id_7f120336 = 2131886902;
    public static int id_7f120337 = 2131886903;
    public static int id_7f120338 = 2131886904;
    public static int id_7f120339 = 2131886905;
    public static int id_7f12033a = 2131886906;
    public static int id_7f12033b = 2131886907;
    public static int id_7f12033c = 2131886908;
    public static int id_7f12033d = 2131886909;
    public static int id_7f12033e = 2131886910;
    public static int id_7f12033f = 2131886911;
    public static int id_7f120340 = 2131886912;
    public static int id_7f120341 = 2131886913;
    public static int id_7f120342 = 2131886914;
    public static int id_7f120343 = 2131886915;
    public static int id_7f120344 = 2131886916;
    public static int id_7f120345 = 2131886917;
    public static int id_7f120346 = 2131886918;
    public static int id_7f120347 = 2131886919;
    public static int id_7f120348 = 2131886920;
    public static int id_7f120349 = 2131886921;
    public static int id_7f12034a = 2131886922;
    public static int id_7f12034b = 2131886923;
    public static int id_7f12034c = 2131886924;
    public static int id_7f12034d = 2131886925;
    public static int id_7f12034e = 2131886926;
    public static int id_7f12034f = 2131886927;
    public static int id_7f120350 = 2131886928;
    public static int id_7f120351 = 2131886929;
    public static int id_7f120352 = 2131886930;
    public static int id_7f120353 = 2131886931;
    public static int id_7f120354 = 2131886932;
    public static int id_7f120355 = 2131886933;
    /**
     * This is the highest id in the class: 0x356 is 854, giving 2131886934. Even entry index
     * 0xffff would give only 0x7f12ffff = 2131886080 + 65535 = 2131951615. That is below
     * Integer.MAX_VALUE (2147483647), so ids of this type always fit as positive Java ints without
     * overflow.
     */
    public static int id_7f120356 = 2131886934;
}
