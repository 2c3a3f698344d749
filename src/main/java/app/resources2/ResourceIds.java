/*
 * Holds a flat table of int values, one public static field per value, all inside the 0x7f07xxxx
 * block. A private constructor means the class is only a namespace and never instantiated. Most
 * fields are named id_ plus the hex digits of their own value, while a small set carry other names
 * and take the small offsets between 0x7f070001 and 0x7f070014. No code in the class reads,
 * combines or checks these values, so callers read them as ResourceIds.fieldName. The fields are
 * static but not final, so each read fetches the value stored at that moment rather than a copy
 * fixed into the caller when it was compiled.
 */
package app.resources2;

// Resource identifiers.
public final class ResourceIds {
    /**
     * Declaration order does not follow numeric order. This first field holds 0x7f07002f (decimal
     * 2131165231), while the lowest value, 0x7f070000, is declared far below. To find a value,
     * search by name or literal, not by position. The top byte 0x7f leaves the sign bit clear, so
     * every value in this block is a positive int well below Integer.MAX_VALUE, and widening or
     * comparing them as ints cannot overflow.
     */
    public static int id_7f07002f = 0x7f07002f;
    public static int id_7f070065 = 0x7f070065;
    public static int id_7f0700bc = 0x7f0700bc;
    public static int id_7f0700f0 = 0x7f0700f0;
    public static int id_7f070124 = 0x7f070124;
    public static int id_7f070158 = 0x7f070158;
    public static int id_7f07018c = 0x7f07018c;
    public static int id_7f0701c0 = 0x7f0701c0;
    public static int id_7f0701f4 = 0x7f0701f4;
    public static int id_7f070228 = 0x7f070228;
    public static int id_7f07025c = 0x7f07025c;
    public static int id_7f070290 = 0x7f070290;
    public static int id_7f0702c4 = 0x7f0702c4;
    public static int id_7f0702f8 = 0x7f0702f8;
    public static int id_7f07032c = 0x7f07032c;
    /**
     * The fields run in repeating rows of about fifteen, each row restarting near the bottom of
     * the block. Here the row restarts at 0x7f070030, one above the row start 0x7f07002f two rows
     * up. Adding a value means picking a literal not already present, because nothing in the class
     * rejects two fields with the same number.
     */
    public static int id_7f070030 = 0x7f070030;
    public static int id_7f070066 = 0x7f070066;
    public static int id_7f0700bd = 0x7f0700bd;
    public static int id_7f0700f1 = 0x7f0700f1;
    public static int id_7f070125 = 0x7f070125;
    public static int id_7f070159 = 0x7f070159;
    public static int id_7f07018d = 0x7f07018d;
    public static int id_7f0701c1 = 0x7f0701c1;
    public static int id_7f0701f5 = 0x7f0701f5;
    public static int id_7f070229 = 0x7f070229;
    public static int id_7f07025d = 0x7f07025d;
    public static int id_7f070291 = 0x7f070291;
    /**
     * The name does not encode the value here, unlike the id_ fields around it. The value is
     * 0x7f070009, offset 9 in the block (decimal 2131165193), so renaming the field leaves its
     * number unchanged, and changing the number leaves the name unchanged.
     */
    public static int DraneLia = 0x7f070009;
    public static int id_7f0702c5 = 0x7f0702c5;
    public static int id_7f0702f9 = 0x7f0702f9;
    public static int id_7f07032d = 0x7f07032d;
    public static int id_7f070031 = 0x7f070031;
    public static int id_7f070067 = 0x7f070067;
    public static int id_7f0700be = 0x7f0700be;
    public static int id_7f0700f2 = 0x7f0700f2;
    public static int id_7f070126 = 0x7f070126;
    public static int id_7f07015a = 0x7f07015a;
    public static int id_7f07018e = 0x7f07018e;
    public static int id_7f0701c2 = 0x7f0701c2;
    public static int id_7f0701f6 = 0x7f0701f6;
    public static int id_7f07022a = 0x7f07022a;
    public static int id_7f07025e = 0x7f07025e;
    public static int id_7f070292 = 0x7f070292;
    public static int id_7f0702c6 = 0x7f0702c6;
    public static int id_7f0702fa = 0x7f0702fa;
    public static int id_7f07032e = 0x7f07032e;
    public static int id_7f070032 = 0x7f070032;
    public static int id_7f070068 = 0x7f070068;
    public static int id_7f0700bf = 0x7f0700bf;
    public static int id_7f0700f3 = 0x7f0700f3;
    public static int id_7f070127 = 0x7f070127;
    public static int id_7f07015b = 0x7f07015b;
    public static int id_7f07018f = 0x7f07018f;
    public static int id_7f0701c3 = 0x7f0701c3;
    public static int id_7f0701f7 = 0x7f0701f7;
    public static int id_7f07022b = 0x7f07022b;
    public static int id_7f07025f = 0x7f07025f;
    public static int id_7f070293 = 0x7f070293;
    public static int id_7f0702c7 = 0x7f0702c7;
    public static int id_7f0702fb = 0x7f0702fb;
    public static int id_7f07032f = 0x7f07032f;
    public static int id_7f070033 = 0x7f070033;
    public static int id_7f070069 = 0x7f070069;
    public static int id_7f0700c0 = 0x7f0700c0;
    public static int id_7f0700f4 = 0x7f0700f4;
    public static int id_7f070128 = 0x7f070128;
    public static int id_7f07015c = 0x7f07015c;
    public static int id_7f070190 = 0x7f070190;
    public static int id_7f0701c4 = 0x7f0701c4;
    public static int id_7f0701f8 = 0x7f0701f8;
    public static int id_7f07022c = 0x7f07022c;
    public static int id_7f070260 = 0x7f070260;
    public static int id_7f070294 = 0x7f070294;
    /**
     * The value is 0x7f07000e, offset 14, decimal 2131165198. Together with the other non-id_
     * names, it fills the low offsets that the surrounding id_ rows skip.
     */
    public static int EatSleepCodeRepeatNoSpaces = 0x7f07000e;
    public static int id_7f0702c8 = 0x7f0702c8;
    public static int id_7f0702fc = 0x7f0702fc;
    public static int id_7f070330 = 0x7f070330;
    public static int id_7f070034 = 0x7f070034;
    public static int id_7f07006a = 0x7f07006a;
    public static int id_7f0700c1 = 0x7f0700c1;
    public static int id_7f0700f5 = 0x7f0700f5;
    public static int id_7f070129 = 0x7f070129;
    public static int id_7f07015d = 0x7f07015d;
    public static int id_7f070191 = 0x7f070191;
    public static int id_7f0701c5 = 0x7f0701c5;
    public static int id_7f0701f9 = 0x7f0701f9;
    public static int id_7f07022d = 0x7f07022d;
    public static int id_7f070261 = 0x7f070261;
    public static int id_7f070295 = 0x7f070295;
    public static int id_7f0702c9 = 0x7f0702c9;
    public static int id_7f0702fd = 0x7f0702fd;
    public static int id_7f070331 = 0x7f070331;
    public static int id_7f070035 = 0x7f070035;
    public static int id_7f07006b = 0x7f07006b;
    public static int id_7f0700c2 = 0x7f0700c2;
    public static int id_7f0700f6 = 0x7f0700f6;
    public static int id_7f07012a = 0x7f07012a;
    public static int id_7f07015e = 0x7f07015e;
    public static int id_7f070192 = 0x7f070192;
    public static int id_7f0701c6 = 0x7f0701c6;
    public static int id_7f0701fa = 0x7f0701fa;
    public static int id_7f07022e = 0x7f07022e;
    public static int id_7f070262 = 0x7f070262;
    public static int id_7f070296 = 0x7f070296;
    public static int id_7f0702ca = 0x7f0702ca;
    public static int id_7f0702fe = 0x7f0702fe;
    public static int id_7f070332 = 0x7f070332;
    public static int id_7f070036 = 0x7f070036;
    public static int id_7f07006c = 0x7f07006c;
    public static int id_7f0700c3 = 0x7f0700c3;
    public static int id_7f0700f7 = 0x7f0700f7;
    public static int id_7f07012b = 0x7f07012b;
    public static int id_7f07015f = 0x7f07015f;
    public static int id_7f070193 = 0x7f070193;
    public static int id_7f0701c7 = 0x7f0701c7;
    public static int id_7f0701fb = 0x7f0701fb;
    public static int id_7f07022f = 0x7f07022f;
    public static int id_7f070263 = 0x7f070263;
    public static int id_7f070297 = 0x7f070297;
    public static int id_7f0702cb = 0x7f0702cb;
    public static int id_7f0702ff = 0x7f0702ff;
    public static int id_7f070333 = 0x7f070333;
    public static int id_7f070037 = 0x7f070037;
    public static int id_7f07006d = 0x7f07006d;
    public static int id_7f0700c4 = 0x7f0700c4;
    public static int id_7f0700f8 = 0x7f0700f8;
    public static int id_7f07012c = 0x7f07012c;
    public static int id_7f070160 = 0x7f070160;
    public static int id_7f070194 = 0x7f070194;
    public static int id_7f0701c8 = 0x7f0701c8;
    public static int id_7f0701fc = 0x7f0701fc;
    public static int id_7f070230 = 0x7f070230;
    public static int id_7f070264 = 0x7f070264;
    /**
     * Holds offset 0x10 (16), decimal 2131165200. The value is fixed by the literal alone, so
     * moving this line elsewhere in the class changes nothing a reader sees.
     */
    public static int DalneTia = 0x7f070010;
    /**
     * Holds offset 3, decimal 2131165187. Because the field is not final, javac does not treat
     * ResourceIds.CalraZo as a constant expression. It cannot appear as a case label in a switch,
     * and each use reads the field at run time.
     */
    public static int CalraZo = 0x7f070003;
    public static int id_7f070298 = 0x7f070298;
    public static int id_7f0702cc = 0x7f0702cc;
    public static int id_7f070300 = 0x7f070300;
    public static int id_7f070334 = 0x7f070334;
    public static int id_7f070038 = 0x7f070038;
    public static int id_7f07006e = 0x7f07006e;
    public static int id_7f0700c5 = 0x7f0700c5;
    public static int id_7f0700f9 = 0x7f0700f9;
    public static int id_7f07012d = 0x7f07012d;
    public static int id_7f070161 = 0x7f070161;
    public static int id_7f070195 = 0x7f070195;
    public static int id_7f0701c9 = 0x7f0701c9;
    public static int id_7f0701fd = 0x7f0701fd;
    public static int id_7f070231 = 0x7f070231;
    public static int id_7f070265 = 0x7f070265;
    public static int id_7f070299 = 0x7f070299;
    public static int id_7f0702cd = 0x7f0702cd;
    public static int id_7f070301 = 0x7f070301;
    public static int id_7f070335 = 0x7f070335;
    public static int id_7f070039 = 0x7f070039;
    public static int id_7f07006f = 0x7f07006f;
    public static int id_7f0700c6 = 0x7f0700c6;
    public static int id_7f0700fa = 0x7f0700fa;
    public static int id_7f07012e = 0x7f07012e;
    public static int id_7f070162 = 0x7f070162;
    public static int id_7f070196 = 0x7f070196;
    public static int id_7f0701ca = 0x7f0701ca;
    public static int id_7f0701fe = 0x7f0701fe;
    public static int id_7f070232 = 0x7f070232;
    public static int id_7f070266 = 0x7f070266;
    public static int id_7f07029a = 0x7f07029a;
    public static int id_7f0702ce = 0x7f0702ce;
    public static int id_7f070302 = 0x7f070302;
    public static int id_7f070336 = 0x7f070336;
    public static int id_7f07003a = 0x7f07003a;
    public static int id_7f070070 = 0x7f070070;
    public static int id_7f0700c7 = 0x7f0700c7;
    public static int id_7f0700fb = 0x7f0700fb;
    public static int id_7f07012f = 0x7f07012f;
    public static int id_7f070163 = 0x7f070163;
    public static int id_7f070197 = 0x7f070197;
    public static int id_7f0701cb = 0x7f0701cb;
    public static int id_7f0701ff = 0x7f0701ff;
    public static int id_7f070233 = 0x7f070233;
    public static int id_7f070267 = 0x7f070267;
    public static int id_7f07029b = 0x7f07029b;
    public static int id_7f0702cf = 0x7f0702cf;
    public static int id_7f070303 = 0x7f070303;
    public static int id_7f070337 = 0x7f070337;
    /**
     * Holds offset 0x13 (19), decimal 2131165203. It is one below the next named field's 0x14, so
     * these two cover adjacent offsets.
     */
    public static int LifeIsShortUsePythonOrKotlin = 0x7f070013;
    public static int id_7f07003b = 0x7f07003b;
    public static int id_7f070071 = 0x7f070071;
    public static int id_7f0700c8 = 0x7f0700c8;
    public static int id_7f0700fc = 0x7f0700fc;
    public static int id_7f070130 = 0x7f070130;
    public static int id_7f070164 = 0x7f070164;
    public static int id_7f070198 = 0x7f070198;
    public static int id_7f0701cc = 0x7f0701cc;
    public static int id_7f070200 = 0x7f070200;
    public static int id_7f070234 = 0x7f070234;
    public static int id_7f070268 = 0x7f070268;
    public static int id_7f07029c = 0x7f07029c;
    /**
     * Holds 0x7f070014, offset 20, decimal 2131165204. This is the highest offset among the fields
     * not named id_; every other non-id_ field sits between offsets 1 and 0x13.
     */
    public static int MayTheForceBeWithYouAlways = 0x7f070014;
    public static int id_7f0702d0 = 0x7f0702d0;
    public static int id_7f070304 = 0x7f070304;
    public static int id_7f070338 = 0x7f070338;
    /**
     * Holds offset 0x0c (12), decimal 2131165196. A caller can recover the offset with value &
     * 0xFFFF, here 0x7f07000c & 0xFFFF = 12, and the shared block with value >>> 16, which gives
     * 0x7f07 for every field in this class.
     */
    public static int MyCodeHasNoBugsOnlyFeatures = 0x7f07000c;
    public static int id_7f07003c = 0x7f07003c;
    public static int id_7f070072 = 0x7f070072;
    public static int id_7f0700c9 = 0x7f0700c9;
    public static int id_7f0700fd = 0x7f0700fd;
    public static int id_7f070131 = 0x7f070131;
    public static int id_7f070165 = 0x7f070165;
    public static int id_7f070199 = 0x7f070199;
    public static int id_7f0701cd = 0x7f0701cd;
    public static int id_7f070201 = 0x7f070201;
    public static int id_7f070235 = 0x7f070235;
    public static int id_7f070269 = 0x7f070269;
    public static int id_7f07029d = 0x7f07029d;
    public static int id_7f0702d1 = 0x7f0702d1;
    public static int id_7f070305 = 0x7f070305;
    public static int id_7f070339 = 0x7f070339;
    public static int id_7f07003d = 0x7f07003d;
    public static int id_7f070073 = 0x7f070073;
    public static int id_7f0700ca = 0x7f0700ca;
    public static int id_7f0700fe = 0x7f0700fe;
    public static int id_7f070132 = 0x7f070132;
    public static int id_7f070166 = 0x7f070166;
    public static int id_7f07019a = 0x7f07019a;
    public static int id_7f0701ce = 0x7f0701ce;
    public static int id_7f070202 = 0x7f070202;
    public static int id_7f070236 = 0x7f070236;
    public static int id_7f07026a = 0x7f07026a;
    public static int id_7f07029e = 0x7f07029e;
    public static int id_7f0702d2 = 0x7f0702d2;
    public static int id_7f070306 = 0x7f070306;
    public static int id_7f07033a = 0x7f07033a;
    public static int id_7f07003e = 0x7f07003e;
    public static int id_7f070074 = 0x7f070074;
    public static int id_7f0700cb = 0x7f0700cb;
    public static int id_7f0700ff = 0x7f0700ff;
    public static int id_7f070133 = 0x7f070133;
    public static int id_7f070167 = 0x7f070167;
    public static int id_7f07019b = 0x7f07019b;
    public static int id_7f0701cf = 0x7f0701cf;
    public static int id_7f070203 = 0x7f070203;
    public static int id_7f070237 = 0x7f070237;
    public static int id_7f07026b = 0x7f07026b;
    public static int id_7f07029f = 0x7f07029f;
    public static int id_7f0702d3 = 0x7f0702d3;
    public static int id_7f070307 = 0x7f070307;
    public static int id_7f07033b = 0x7f07033b;
    public static int id_7f07003f = 0x7f07003f;
    public static int id_7f070075 = 0x7f070075;
    public static int id_7f0700cc = 0x7f0700cc;
    public static int id_7f070100 = 0x7f070100;
    public static int id_7f070134 = 0x7f070134;
    public static int id_7f070168 = 0x7f070168;
    public static int id_7f07019c = 0x7f07019c;
    public static int id_7f0701d0 = 0x7f0701d0;
    public static int id_7f070204 = 0x7f070204;
    public static int id_7f070238 = 0x7f070238;
    public static int id_7f07026c = 0x7f07026c;
    public static int id_7f0702a0 = 0x7f0702a0;
    public static int id_7f0702d4 = 0x7f0702d4;
    public static int id_7f070308 = 0x7f070308;
    public static int id_7f07033c = 0x7f07033c;
    /**
     * Offset 4 appears here as an id_ field, mid-row among values near 0x40 and 0x330. Low offsets
     * are split between id_ fields and the other names, so both kinds need checking when looking
     * for a free low number.
     */
    public static int id_7f070004 = 0x7f070004;
    public static int id_7f070040 = 0x7f070040;
    public static int id_7f070076 = 0x7f070076;
    public static int id_7f0700cd = 0x7f0700cd;
    public static int id_7f070101 = 0x7f070101;
    public static int id_7f070135 = 0x7f070135;
    public static int id_7f070169 = 0x7f070169;
    public static int id_7f07019d = 0x7f07019d;
    public static int id_7f0701d1 = 0x7f0701d1;
    public static int id_7f070205 = 0x7f070205;
    public static int id_7f070239 = 0x7f070239;
    public static int id_7f07026d = 0x7f07026d;
    public static int id_7f0702a1 = 0x7f0702a1;
    public static int id_7f0702d5 = 0x7f0702d5;
    public static int id_7f070309 = 0x7f070309;
    public static int id_7f07033d = 0x7f07033d;
    public static int id_7f070041 = 0x7f070041;
    public static int id_7f070077 = 0x7f070077;
    public static int id_7f0700ce = 0x7f0700ce;
    public static int id_7f070102 = 0x7f070102;
    public static int id_7f070136 = 0x7f070136;
    public static int id_7f07016a = 0x7f07016a;
    public static int id_7f07019e = 0x7f07019e;
    public static int id_7f0701d2 = 0x7f0701d2;
    public static int id_7f070206 = 0x7f070206;
    public static int id_7f07023a = 0x7f07023a;
    public static int id_7f07026e = 0x7f07026e;
    public static int id_7f0702a2 = 0x7f0702a2;
    public static int id_7f0702d6 = 0x7f0702d6;
    public static int id_7f07030a = 0x7f07030a;
    public static int id_7f07033e = 0x7f07033e;
    public static int id_7f070042 = 0x7f070042;
    public static int id_7f070078 = 0x7f070078;
    public static int id_7f0700cf = 0x7f0700cf;
    public static int id_7f070103 = 0x7f070103;
    public static int id_7f070137 = 0x7f070137;
    public static int id_7f07016b = 0x7f07016b;
    public static int id_7f07019f = 0x7f07019f;
    public static int id_7f0701d3 = 0x7f0701d3;
    public static int id_7f070207 = 0x7f070207;
    public static int id_7f07023b = 0x7f07023b;
    public static int id_7f07026f = 0x7f07026f;
    public static int id_7f0702a3 = 0x7f0702a3;
    public static int id_7f0702d7 = 0x7f0702d7;
    public static int id_7f07030b = 0x7f07030b;
    public static int id_7f07033f = 0x7f07033f;
    /**
     * Holds offset 7, decimal 2131165191. This and the two fields below it take offsets 7, 5 and
     * 0x11, declared out of numeric order like the rest of the class.
     */
    public static int TheQuickBrownFoxJumpsOverLazyDog = 0x7f070007;
    /**
     * Holds offset 5, decimal 2131165189.
     */
    public static int ThisIsFineDogInBurningRoom = 0x7f070005;
    /**
     * Holds offset 0x11 (17), decimal 2131165201.
     */
    public static int ToBeOrNotToBeThatIsTheQuestion = 0x7f070011;
    public static int id_7f070043 = 0x7f070043;
    public static int id_7f070079 = 0x7f070079;
    public static int id_7f0700d0 = 0x7f0700d0;
    public static int id_7f070104 = 0x7f070104;
    public static int id_7f070138 = 0x7f070138;
    public static int id_7f07016c = 0x7f07016c;
    public static int id_7f0701a0 = 0x7f0701a0;
    public static int id_7f0701d4 = 0x7f0701d4;
    public static int id_7f070208 = 0x7f070208;
    public static int id_7f07023c = 0x7f07023c;
    public static int id_7f070270 = 0x7f070270;
    public static int id_7f0702a4 = 0x7f0702a4;
    public static int id_7f0702d8 = 0x7f0702d8;
    public static int id_7f07030c = 0x7f07030c;
    public static int id_7f070340 = 0x7f070340;
    public static int id_7f070044 = 0x7f070044;
    public static int id_7f07007a = 0x7f07007a;
    public static int id_7f0700d1 = 0x7f0700d1;
    public static int id_7f070105 = 0x7f070105;
    public static int id_7f070139 = 0x7f070139;
    public static int id_7f07016d = 0x7f07016d;
    public static int id_7f0701a1 = 0x7f0701a1;
    public static int id_7f0701d5 = 0x7f0701d5;
    public static int id_7f070209 = 0x7f070209;
    public static int id_7f07023d = 0x7f07023d;
    public static int id_7f070271 = 0x7f070271;
    public static int id_7f0702a5 = 0x7f0702a5;
    public static int id_7f0702d9 = 0x7f0702d9;
    public static int id_7f07030d = 0x7f07030d;
    public static int id_7f070341 = 0x7f070341;
    public static int id_7f070045 = 0x7f070045;
    public static int id_7f07007b = 0x7f07007b;
    public static int id_7f0700d2 = 0x7f0700d2;
    public static int id_7f070106 = 0x7f070106;
    public static int id_7f07013a = 0x7f07013a;
    public static int id_7f07016e = 0x7f07016e;
    public static int id_7f0701a2 = 0x7f0701a2;
    public static int id_7f0701d6 = 0x7f0701d6;
    public static int id_7f07020a = 0x7f07020a;
    public static int id_7f07023e = 0x7f07023e;
    public static int id_7f070272 = 0x7f070272;
    public static int id_7f0702a6 = 0x7f0702a6;
    public static int id_7f0702da = 0x7f0702da;
    public static int id_7f07030e = 0x7f07030e;
    public static int id_7f070342 = 0x7f070342;
    /**
     * Holds offset 1, decimal 2131165185. This is the lowest value any non-id_ field holds; offset
     * 0 belongs to id_7f070000, declared further down.
     */
    public static int WhyDidTheChickenCrossTheRoad = 0x7f070001;
    /**
     * Holds offset 0x0a (10), decimal 2131165194.
     */
    public static int WhySoSeriousLetsHaveFun = 0x7f07000a;
    public static int id_7f070046 = 0x7f070046;
    public static int id_7f07007c = 0x7f07007c;
    public static int id_7f0700d3 = 0x7f0700d3;
    public static int id_7f070107 = 0x7f070107;
    public static int id_7f07013b = 0x7f07013b;
    public static int id_7f07016f = 0x7f07016f;
    public static int id_7f0701a3 = 0x7f0701a3;
    public static int id_7f0701d7 = 0x7f0701d7;
    public static int id_7f07020b = 0x7f07020b;
    public static int id_7f07023f = 0x7f07023f;
    public static int id_7f070273 = 0x7f070273;
    public static int id_7f0702a7 = 0x7f0702a7;
    public static int id_7f0702db = 0x7f0702db;
    public static int id_7f07030f = 0x7f07030f;
    public static int id_7f070343 = 0x7f070343;
    public static int id_7f070047 = 0x7f070047;
    public static int id_7f07007d = 0x7f07007d;
    public static int id_7f0700d4 = 0x7f0700d4;
    public static int id_7f070108 = 0x7f070108;
    public static int id_7f07013c = 0x7f07013c;
    public static int id_7f070170 = 0x7f070170;
    public static int id_7f0701a4 = 0x7f0701a4;
    public static int id_7f0701d8 = 0x7f0701d8;
    public static int id_7f07020c = 0x7f07020c;
    public static int id_7f070240 = 0x7f070240;
    public static int id_7f070274 = 0x7f070274;
    public static int id_7f0702a8 = 0x7f0702a8;
    public static int id_7f0702dc = 0x7f0702dc;
    public static int id_7f070310 = 0x7f070310;
    public static int id_7f070344 = 0x7f070344;
    public static int id_7f070048 = 0x7f070048;
    public static int id_7f07007e = 0x7f07007e;
    public static int id_7f0700d5 = 0x7f0700d5;
    public static int id_7f070109 = 0x7f070109;
    public static int id_7f07013d = 0x7f07013d;
    public static int id_7f070171 = 0x7f070171;
    public static int id_7f0701a5 = 0x7f0701a5;
    public static int id_7f0701d9 = 0x7f0701d9;
    public static int id_7f07020d = 0x7f07020d;
    public static int id_7f070241 = 0x7f070241;
    public static int id_7f070275 = 0x7f070275;
    public static int id_7f0702a9 = 0x7f0702a9;
    public static int id_7f0702dd = 0x7f0702dd;
    public static int id_7f070311 = 0x7f070311;
    public static int id_7f070345 = 0x7f070345;
    /**
     * Offset 0x15 is the first id_ field above the named range of 1 to 0x14. From here the low id_
     * values continue upward through 0x16, 0x17 and on in the following rows.
     */
    public static int id_7f070015 = 0x7f070015;
    public static int id_7f070049 = 0x7f070049;
    public static int id_7f07007f = 0x7f07007f;
    public static int id_7f0700d6 = 0x7f0700d6;
    public static int id_7f07010a = 0x7f07010a;
    public static int id_7f07013e = 0x7f07013e;
    public static int id_7f070172 = 0x7f070172;
    public static int id_7f0701a6 = 0x7f0701a6;
    public static int id_7f0701da = 0x7f0701da;
    public static int id_7f07020e = 0x7f07020e;
    public static int id_7f070242 = 0x7f070242;
    /**
     * Offset 2 sits between named neighbours: offset 1 and offset 3 both have non-id_ names. So
     * low offsets alternate between the two naming styles.
     */
    public static int id_7f070002 = 0x7f070002;
    public static int id_7f070276 = 0x7f070276;
    public static int id_7f0702aa = 0x7f0702aa;
    public static int id_7f0702de = 0x7f0702de;
    /**
     * Offset 0x0d (13) lies between the named offsets 0x0c and 0x0e, again filling a gap in the
     * named sequence.
     */
    public static int id_7f07000d = 0x7f07000d;
    public static int id_7f070312 = 0x7f070312;
    public static int id_7f070346 = 0x7f070346;
    public static int id_7f070016 = 0x7f070016;
    public static int id_7f07004a = 0x7f07004a;
    public static int id_7f070080 = 0x7f070080;
    public static int id_7f0700d7 = 0x7f0700d7;
    public static int id_7f07010b = 0x7f07010b;
    public static int id_7f07013f = 0x7f07013f;
    public static int id_7f070173 = 0x7f070173;
    public static int id_7f0701a7 = 0x7f0701a7;
    public static int id_7f0701db = 0x7f0701db;
    public static int id_7f07020f = 0x7f07020f;
    public static int id_7f070243 = 0x7f070243;
    public static int id_7f070277 = 0x7f070277;
    public static int id_7f0702ab = 0x7f0702ab;
    public static int id_7f0702df = 0x7f0702df;
    public static int id_7f070313 = 0x7f070313;
    /**
     * 0x7f070347 is the largest literal in the class: offset 839, decimal 2131166023. From here
     * the rows no longer end in the 0x34x range; the next row ends at 0x7f070314.
     */
    public static int id_7f070347 = 0x7f070347;
    public static int id_7f070017 = 0x7f070017;
    public static int id_7f07004b = 0x7f07004b;
    public static int id_7f070081 = 0x7f070081;
    public static int id_7f0700d8 = 0x7f0700d8;
    public static int id_7f07010c = 0x7f07010c;
    public static int id_7f070140 = 0x7f070140;
    public static int id_7f070174 = 0x7f070174;
    public static int id_7f0701a8 = 0x7f0701a8;
    public static int id_7f0701dc = 0x7f0701dc;
    public static int id_7f070210 = 0x7f070210;
    public static int id_7f070244 = 0x7f070244;
    public static int id_7f070278 = 0x7f070278;
    public static int id_7f0702ac = 0x7f0702ac;
    public static int id_7f0702e0 = 0x7f0702e0;
    public static int id_7f070314 = 0x7f070314;
    public static int id_7f070018 = 0x7f070018;
    public static int id_7f07004c = 0x7f07004c;
    public static int id_7f070082 = 0x7f070082;
    public static int id_7f0700d9 = 0x7f0700d9;
    public static int id_7f07010d = 0x7f07010d;
    public static int id_7f070141 = 0x7f070141;
    public static int id_7f070175 = 0x7f070175;
    public static int id_7f0701a9 = 0x7f0701a9;
    public static int id_7f0701dd = 0x7f0701dd;
    public static int id_7f070211 = 0x7f070211;
    public static int id_7f070245 = 0x7f070245;
    public static int id_7f070279 = 0x7f070279;
    public static int id_7f0702ad = 0x7f0702ad;
    public static int id_7f0702e1 = 0x7f0702e1;
    public static int id_7f070315 = 0x7f070315;
    public static int id_7f070019 = 0x7f070019;
    public static int id_7f07004d = 0x7f07004d;
    public static int id_7f070083 = 0x7f070083;
    public static int id_7f0700da = 0x7f0700da;
    public static int id_7f07010e = 0x7f07010e;
    public static int id_7f070142 = 0x7f070142;
    public static int id_7f070176 = 0x7f070176;
    public static int id_7f0701aa = 0x7f0701aa;
    public static int id_7f0701de = 0x7f0701de;
    public static int id_7f070212 = 0x7f070212;
    public static int id_7f070246 = 0x7f070246;
    public static int id_7f07027a = 0x7f07027a;
    public static int id_7f0702ae = 0x7f0702ae;
    public static int id_7f0702e2 = 0x7f0702e2;
    public static int id_7f070316 = 0x7f070316;
    public static int id_7f07001a = 0x7f07001a;
    public static int id_7f07004e = 0x7f07004e;
    public static int id_7f070084 = 0x7f070084;
    public static int id_7f0700db = 0x7f0700db;
    public static int id_7f07010f = 0x7f07010f;
    public static int id_7f070143 = 0x7f070143;
    public static int id_7f070177 = 0x7f070177;
    public static int id_7f0701ab = 0x7f0701ab;
    public static int id_7f0701df = 0x7f0701df;
    public static int id_7f070213 = 0x7f070213;
    public static int id_7f070247 = 0x7f070247;
    public static int id_7f07027b = 0x7f07027b;
    public static int id_7f0702af = 0x7f0702af;
    public static int id_7f0702e3 = 0x7f0702e3;
    public static int id_7f070317 = 0x7f070317;
    public static int id_7f07001b = 0x7f07001b;
    public static int id_7f07004f = 0x7f07004f;
    public static int id_7f070085 = 0x7f070085;
    public static int id_7f0700dc = 0x7f0700dc;
    public static int id_7f070110 = 0x7f070110;
    public static int id_7f070144 = 0x7f070144;
    public static int id_7f070178 = 0x7f070178;
    public static int id_7f0701ac = 0x7f0701ac;
    public static int id_7f0701e0 = 0x7f0701e0;
    public static int id_7f070214 = 0x7f070214;
    public static int id_7f070248 = 0x7f070248;
    public static int id_7f07027c = 0x7f07027c;
    public static int id_7f0702b0 = 0x7f0702b0;
    public static int id_7f0702e4 = 0x7f0702e4;
    public static int id_7f070318 = 0x7f070318;
    public static int id_7f07001c = 0x7f07001c;
    public static int id_7f070050 = 0x7f070050;
    public static int id_7f070086 = 0x7f070086;
    public static int id_7f0700dd = 0x7f0700dd;
    public static int id_7f070111 = 0x7f070111;
    public static int id_7f070145 = 0x7f070145;
    public static int id_7f070179 = 0x7f070179;
    public static int id_7f0701ad = 0x7f0701ad;
    public static int id_7f0701e1 = 0x7f0701e1;
    public static int id_7f070215 = 0x7f070215;
    public static int id_7f070249 = 0x7f070249;
    public static int id_7f07027d = 0x7f07027d;
    public static int id_7f0702b1 = 0x7f0702b1;
    public static int id_7f0702e5 = 0x7f0702e5;
    public static int id_7f070319 = 0x7f070319;
    public static int id_7f07001d = 0x7f07001d;
    public static int id_7f070052 = 0x7f070052;
    public static int id_7f070087 = 0x7f070087;
    public static int id_7f0700de = 0x7f0700de;
    public static int id_7f070112 = 0x7f070112;
    public static int id_7f070146 = 0x7f070146;
    public static int id_7f07017a = 0x7f07017a;
    public static int id_7f0701ae = 0x7f0701ae;
    public static int id_7f0701e2 = 0x7f0701e2;
    public static int id_7f070216 = 0x7f070216;
    public static int id_7f07024a = 0x7f07024a;
    public static int id_7f07027e = 0x7f07027e;
    public static int id_7f0702b2 = 0x7f0702b2;
    public static int id_7f0702e6 = 0x7f0702e6;
    public static int id_7f07031a = 0x7f07031a;
    public static int id_7f07001e = 0x7f07001e;
    public static int id_7f070053 = 0x7f070053;
    public static int id_7f070088 = 0x7f070088;
    public static int id_7f0700df = 0x7f0700df;
    public static int id_7f070113 = 0x7f070113;
    public static int id_7f070147 = 0x7f070147;
    public static int id_7f07017b = 0x7f07017b;
    public static int id_7f0701af = 0x7f0701af;
    public static int id_7f0701e3 = 0x7f0701e3;
    public static int id_7f070217 = 0x7f070217;
    public static int id_7f07024b = 0x7f07024b;
    public static int id_7f07027f = 0x7f07027f;
    public static int id_7f0702b3 = 0x7f0702b3;
    public static int id_7f0702e7 = 0x7f0702e7;
    public static int id_7f07031b = 0x7f07031b;
    public static int id_7f07001f = 0x7f07001f;
    public static int id_7f070054 = 0x7f070054;
    public static int id_7f070089 = 0x7f070089;
    public static int id_7f0700e0 = 0x7f0700e0;
    public static int id_7f070114 = 0x7f070114;
    public static int id_7f070148 = 0x7f070148;
    public static int id_7f07017c = 0x7f07017c;
    public static int id_7f0701b0 = 0x7f0701b0;
    public static int id_7f0701e4 = 0x7f0701e4;
    public static int id_7f070218 = 0x7f070218;
    public static int id_7f07024c = 0x7f07024c;
    public static int id_7f070280 = 0x7f070280;
    public static int id_7f0702b4 = 0x7f0702b4;
    public static int id_7f0702e8 = 0x7f0702e8;
    public static int id_7f07031c = 0x7f07031c;
    public static int id_7f070020 = 0x7f070020;
    public static int id_7f070055 = 0x7f070055;
    public static int id_7f07008a = 0x7f07008a;
    public static int id_7f0700e1 = 0x7f0700e1;
    public static int id_7f070115 = 0x7f070115;
    public static int id_7f070149 = 0x7f070149;
    public static int id_7f07017d = 0x7f07017d;
    public static int id_7f0701b1 = 0x7f0701b1;
    public static int id_7f0701e5 = 0x7f0701e5;
    public static int id_7f070219 = 0x7f070219;
    public static int id_7f07024d = 0x7f07024d;
    /**
     * Offset 0x0b (11), between named offsets 0x0a and 0x0c. It is declared far from both, so
     * reading the file top to bottom does not reveal that these three are consecutive.
     */
    public static int id_7f07000b = 0x7f07000b;
    public static int id_7f070281 = 0x7f070281;
    public static int id_7f0702b5 = 0x7f0702b5;
    public static int id_7f0702e9 = 0x7f0702e9;
    public static int id_7f07031d = 0x7f07031d;
    public static int id_7f070021 = 0x7f070021;
    public static int id_7f070056 = 0x7f070056;
    public static int id_7f07008b = 0x7f07008b;
    public static int id_7f0700e2 = 0x7f0700e2;
    public static int id_7f070116 = 0x7f070116;
    public static int id_7f07014a = 0x7f07014a;
    public static int id_7f07017e = 0x7f07017e;
    public static int id_7f0701b2 = 0x7f0701b2;
    public static int id_7f0701e6 = 0x7f0701e6;
    public static int id_7f07021a = 0x7f07021a;
    public static int id_7f07024e = 0x7f07024e;
    /**
     * Offset 0x12 (18) fills the gap between named offsets 0x11 and 0x13.
     */
    public static int id_7f070012 = 0x7f070012;
    public static int id_7f070282 = 0x7f070282;
    public static int id_7f0702b6 = 0x7f0702b6;
    public static int id_7f0702ea = 0x7f0702ea;
    public static int id_7f07031e = 0x7f07031e;
    public static int id_7f070022 = 0x7f070022;
    public static int id_7f070057 = 0x7f070057;
    public static int id_7f07008c = 0x7f07008c;
    public static int id_7f0700e3 = 0x7f0700e3;
    public static int id_7f070117 = 0x7f070117;
    public static int id_7f07014b = 0x7f07014b;
    public static int id_7f07017f = 0x7f07017f;
    public static int id_7f0701b3 = 0x7f0701b3;
    public static int id_7f0701e7 = 0x7f0701e7;
    public static int id_7f07021b = 0x7f07021b;
    public static int id_7f07024f = 0x7f07024f;
    /**
     * 0x7f070000 is the smallest value in the class, offset 0, decimal 2131165184. For every
     * field, value - 0x7f070000 gives the offset directly, here 0.
     */
    public static int id_7f070000 = 0x7f070000;
    public static int id_7f070283 = 0x7f070283;
    public static int id_7f0702b7 = 0x7f0702b7;
    public static int id_7f0702eb = 0x7f0702eb;
    public static int id_7f07031f = 0x7f07031f;
    public static int id_7f070023 = 0x7f070023;
    public static int id_7f070058 = 0x7f070058;
    public static int id_7f07008d = 0x7f07008d;
    public static int id_7f0700e4 = 0x7f0700e4;
    public static int id_7f070118 = 0x7f070118;
    public static int id_7f07014c = 0x7f07014c;
    public static int id_7f070180 = 0x7f070180;
    public static int id_7f0701b4 = 0x7f0701b4;
    public static int id_7f0701e8 = 0x7f0701e8;
    public static int id_7f07021c = 0x7f07021c;
    public static int id_7f070250 = 0x7f070250;
    public static int id_7f070284 = 0x7f070284;
    public static int id_7f0702b8 = 0x7f0702b8;
    public static int id_7f0702ec = 0x7f0702ec;
    public static int id_7f070320 = 0x7f070320;
    public static int id_7f070024 = 0x7f070024;
    public static int id_7f070059 = 0x7f070059;
    public static int id_7f07008e = 0x7f07008e;
    public static int id_7f0700e5 = 0x7f0700e5;
    public static int id_7f070119 = 0x7f070119;
    public static int id_7f07014d = 0x7f07014d;
    public static int id_7f070181 = 0x7f070181;
    public static int id_7f0701b5 = 0x7f0701b5;
    public static int id_7f0701e9 = 0x7f0701e9;
    public static int id_7f07021d = 0x7f07021d;
    public static int id_7f070251 = 0x7f070251;
    /**
     * Offset 0x0f (15) fills the gap between named offsets 0x0e and 0x10.
     */
    public static int id_7f07000f = 0x7f07000f;
    public static int id_7f070285 = 0x7f070285;
    public static int id_7f0702b9 = 0x7f0702b9;
    public static int id_7f0702ed = 0x7f0702ed;
    public static int id_7f070321 = 0x7f070321;
    public static int id_7f070025 = 0x7f070025;
    public static int id_7f07005a = 0x7f07005a;
    public static int id_7f07008f = 0x7f07008f;
    public static int id_7f0700e6 = 0x7f0700e6;
    public static int id_7f07011a = 0x7f07011a;
    public static int id_7f07014e = 0x7f07014e;
    public static int id_7f070182 = 0x7f070182;
    public static int id_7f0701b6 = 0x7f0701b6;
    public static int id_7f0701ea = 0x7f0701ea;
    public static int id_7f07021e = 0x7f07021e;
    public static int id_7f070252 = 0x7f070252;
    public static int id_7f070286 = 0x7f070286;
    public static int id_7f0702ba = 0x7f0702ba;
    public static int id_7f0702ee = 0x7f0702ee;
    public static int id_7f070322 = 0x7f070322;
    public static int id_7f070026 = 0x7f070026;
    public static int id_7f07005b = 0x7f07005b;
    public static int id_7f070090 = 0x7f070090;
    public static int id_7f0700e7 = 0x7f0700e7;
    public static int id_7f07011b = 0x7f07011b;
    public static int id_7f07014f = 0x7f07014f;
    public static int id_7f070183 = 0x7f070183;
    public static int id_7f0701b7 = 0x7f0701b7;
    public static int id_7f0701eb = 0x7f0701eb;
    public static int id_7f07021f = 0x7f07021f;
    public static int id_7f070253 = 0x7f070253;
    public static int id_7f070287 = 0x7f070287;
    public static int id_7f0702bb = 0x7f0702bb;
    public static int id_7f0702ef = 0x7f0702ef;
    public static int id_7f070323 = 0x7f070323;
    public static int id_7f070027 = 0x7f070027;
    public static int id_7f07005c = 0x7f07005c;
    public static int id_7f070091 = 0x7f070091;
    public static int id_7f0700e8 = 0x7f0700e8;
    public static int id_7f07011c = 0x7f07011c;
    public static int id_7f070150 = 0x7f070150;
    public static int id_7f070184 = 0x7f070184;
    public static int id_7f0701b8 = 0x7f0701b8;
    public static int id_7f0701ec = 0x7f0701ec;
    public static int id_7f070220 = 0x7f070220;
    public static int id_7f070254 = 0x7f070254;
    public static int id_7f070288 = 0x7f070288;
    public static int id_7f0702bc = 0x7f0702bc;
    public static int id_7f0702f0 = 0x7f0702f0;
    public static int id_7f070324 = 0x7f070324;
    public static int id_7f070028 = 0x7f070028;
    public static int id_7f07005d = 0x7f07005d;
    /**
     * From this row on, the second-lowest column jumps from values near 0x90 to 0x7f0700b5. So the
     * rows do not advance by one evenly in every column, and neighbouring lines can differ by much
     * more than one.
     */
    public static int id_7f0700b5 = 0x7f0700b5;
    public static int id_7f0700e9 = 0x7f0700e9;
    public static int id_7f07011d = 0x7f07011d;
    public static int id_7f070151 = 0x7f070151;
    public static int id_7f070185 = 0x7f070185;
    public static int id_7f0701b9 = 0x7f0701b9;
    public static int id_7f0701ed = 0x7f0701ed;
    public static int id_7f070221 = 0x7f070221;
    public static int id_7f070255 = 0x7f070255;
    public static int id_7f070289 = 0x7f070289;
    public static int id_7f0702bd = 0x7f0702bd;
    public static int id_7f0702f1 = 0x7f0702f1;
    public static int id_7f070325 = 0x7f070325;
    public static int id_7f070029 = 0x7f070029;
    public static int id_7f07005e = 0x7f07005e;
    public static int id_7f0700b6 = 0x7f0700b6;
    public static int id_7f0700ea = 0x7f0700ea;
    public static int id_7f07011e = 0x7f07011e;
    public static int id_7f070152 = 0x7f070152;
    public static int id_7f070186 = 0x7f070186;
    public static int id_7f0701ba = 0x7f0701ba;
    public static int id_7f0701ee = 0x7f0701ee;
    public static int id_7f070222 = 0x7f070222;
    public static int id_7f070256 = 0x7f070256;
    public static int id_7f07028a = 0x7f07028a;
    public static int id_7f0702be = 0x7f0702be;
    public static int id_7f0702f2 = 0x7f0702f2;
    public static int id_7f070326 = 0x7f070326;
    public static int id_7f07002a = 0x7f07002a;
    public static int id_7f070060 = 0x7f070060;
    public static int id_7f0700b7 = 0x7f0700b7;
    public static int id_7f0700eb = 0x7f0700eb;
    public static int id_7f07011f = 0x7f07011f;
    public static int id_7f070153 = 0x7f070153;
    public static int id_7f070187 = 0x7f070187;
    public static int id_7f0701bb = 0x7f0701bb;
    public static int id_7f0701ef = 0x7f0701ef;
    public static int id_7f070223 = 0x7f070223;
    public static int id_7f070257 = 0x7f070257;
    public static int id_7f07028b = 0x7f07028b;
    public static int id_7f0702bf = 0x7f0702bf;
    public static int id_7f0702f3 = 0x7f0702f3;
    public static int id_7f070327 = 0x7f070327;
    public static int id_7f07002b = 0x7f07002b;
    public static int id_7f070061 = 0x7f070061;
    public static int id_7f0700b8 = 0x7f0700b8;
    public static int id_7f0700ec = 0x7f0700ec;
    public static int id_7f070120 = 0x7f070120;
    public static int id_7f070154 = 0x7f070154;
    public static int id_7f070188 = 0x7f070188;
    public static int id_7f0701bc = 0x7f0701bc;
    public static int id_7f0701f0 = 0x7f0701f0;
    public static int id_7f070224 = 0x7f070224;
    public static int id_7f070258 = 0x7f070258;
    public static int id_7f07028c = 0x7f07028c;
    public static int id_7f0702c0 = 0x7f0702c0;
    public static int id_7f0702f4 = 0x7f0702f4;
    public static int id_7f070328 = 0x7f070328;
    public static int id_7f07002c = 0x7f07002c;
    public static int id_7f070062 = 0x7f070062;
    public static int id_7f0700b9 = 0x7f0700b9;
    public static int id_7f0700ed = 0x7f0700ed;
    public static int id_7f070121 = 0x7f070121;
    public static int id_7f070155 = 0x7f070155;
    public static int id_7f070189 = 0x7f070189;
    public static int id_7f0701bd = 0x7f0701bd;
    public static int id_7f0701f1 = 0x7f0701f1;
    public static int id_7f070225 = 0x7f070225;
    public static int id_7f070259 = 0x7f070259;
    public static int id_7f07028d = 0x7f07028d;
    public static int id_7f0702c1 = 0x7f0702c1;
    public static int id_7f0702f5 = 0x7f0702f5;
    public static int id_7f070329 = 0x7f070329;
    public static int id_7f07002d = 0x7f07002d;
    public static int id_7f070063 = 0x7f070063;
    public static int id_7f0700ba = 0x7f0700ba;
    public static int id_7f0700ee = 0x7f0700ee;
    public static int id_7f070122 = 0x7f070122;
    public static int id_7f070156 = 0x7f070156;
    public static int id_7f07018a = 0x7f07018a;
    public static int id_7f0701be = 0x7f0701be;
    public static int id_7f0701f2 = 0x7f0701f2;
    public static int id_7f070226 = 0x7f070226;
    public static int id_7f07025a = 0x7f07025a;
    public static int id_7f07028e = 0x7f07028e;
    public static int id_7f0702c2 = 0x7f0702c2;
    public static int id_7f0702f6 = 0x7f0702f6;
    public static int id_7f07032a = 0x7f07032a;
    public static int id_7f07002e = 0x7f07002e;
    public static int id_7f070064 = 0x7f070064;
    public static int id_7f0700bb = 0x7f0700bb;
    public static int id_7f0700ef = 0x7f0700ef;
    public static int id_7f070123 = 0x7f070123;
    public static int id_7f070157 = 0x7f070157;
    public static int id_7f07018b = 0x7f07018b;
    public static int id_7f0701bf = 0x7f0701bf;
    public static int id_7f0701f3 = 0x7f0701f3;
    public static int id_7f070227 = 0x7f070227;
    public static int id_7f07025b = 0x7f07025b;
    /**
     * Offset 8 sits between named offsets 7 and 9.
     */
    public static int id_7f070008 = 0x7f070008;
    public static int id_7f07028f = 0x7f07028f;
    public static int id_7f0702c3 = 0x7f0702c3;
    public static int id_7f0702f7 = 0x7f0702f7;
    public static int id_7f07032b = 0x7f07032b;
    /**
     * Holds offset 6, decimal 2131165190. The identifier uses non-ASCII characters, which Java
     * accepts as identifier letters. The source must be compiled with an encoding that reads them
     * correctly, or the declaration fails to parse, and callers must spell the name with the same
     * characters.
     */
    public static int ಠ_ಠ = 0x7f070006;

    /**
     * This is the only constructor and it is private, so no other class can create an instance.
     * Because the class is also final, no subclass can add a constructor that would. Every field
     * is static, so an instance would carry no state of its own anyway.
     */
    private ResourceIds(){}

}
