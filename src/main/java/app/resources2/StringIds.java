/*
 * Holds a flat table of int identifiers as public static fields of a final class that cannot be
 * instantiated, so other code reads them by name, as in StringIds.res_0x7f12002f. None of the
 * fields is final, so none is a compile-time constant. Their values are assigned when the class is
 * initialized, which happens on the first read or write of any field. Most names are res_ followed
 * by a hex number that, written in decimal, is the field's own value. The few fields with word
 * names hold values in the same numeric run. There are no methods, and the fields themselves are
 * the only shared state.
 */
package app.resources2;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. It is only ever a namespace for the static fields below. Because it
 * declares no methods, every use of this class is a plain field read or, since nothing is final, a
 * field assignment.
 */
public final class StringIds {
  /**
   * The empty private constructor stops other classes from writing new StringIds(). Nothing in
   * this class calls it, so no instance ever exists through normal code, and no per-instance state
   * could be added here without also changing how the class is used.
   */
  private StringIds() {}

  /**
   * 0x7f12002f in decimal is 0x7f120000, which is 2131886080, plus 0x2f, which is 47, giving
   * 2131886127. That matches the value assigned here. The field is not final, so javac does not
   * inline it into callers. Each reader fetches the current value at run time, and a change made
   * here reaches callers without recompiling them. The same lack of final means it cannot be a
   * case label in a switch. Callers have to compare with == in if/else chains or look the value up
   * in a map.
   */
  public static int res_0x7f12002f = 2131886127;

  /**
   * 0x52 is 82, and 2131886080 + 82 = 2131886162, which is the value held. Comparing two of these
   * ids with == on int is exact, with no boxing involved. Boxing only appears if a caller stores
   * them in collections as Integer. There, equals must be used instead of ==, because Integer
   * objects outside the small cached range are not shared.
   */
  public static int res_0x7f120052 = 2131886162;

  /**
   * 0x92 is 146, and 2131886080 + 146 = 2131886226. Along this first row, the hex suffixes rise
   * from 0x2f to 0x2fc. Each value is still exactly the name's hex number in decimal, which is how
   * a maintainer can confirm that a name and its value agree without consulting anything outside
   * this file.
   */
  public static int res_0x7f120092 = 2131886226;

  /**
   * 0xcc is 204, so this field holds 2131886080 + 204 = 2131886284. The hex digits in these names
   * are lowercase, as in cc here, and a field name is matched exactly. Because of that,
   * res_0x7f1200CC would be a different, new field rather than a second spelling of this one.
   */
  public static int res_0x7f1200cc = 2131886284;

  /**
   * 0x100 is 256, so the value is 2131886080 + 256 = 2131886336. Values up to here stay in the
   * 2131886xxx range. From about suffix 0x3c0 upward, values move into 2131887xxx, as
   * res_0x7f1203ff holding 2131887103 shows.
   */
  public static int res_0x7f120100 = 2131886336;

  public static int res_0x7f120154 = 2131886420;

  /**
   * 0x1b4 is 436, and 2131886080 + 436 = 2131886516. The next field, res_0x7f1201bd, is 0x1bd,
   * which is 445, giving 2131886525. The declaration order jumps between suffixes rather than
   * counting up one by one, so the position of a field in this file says nothing about the size of
   * its value.
   */
  public static int res_0x7f1201b4 = 2131886516;

  public static int res_0x7f1201bd = 2131886525;

  public static int res_0x7f1201f6 = 2131886582;

  public static int res_0x7f12022a = 2131886634;

  public static int res_0x7f1202c8 = 2131886792;

  public static int res_0x7f1202fc = 2131886844;

  /**
   * DraneLia holds 2131886089, which is 2131886080 + 9, or 0x7f120009 in hex. No res_ field in the
   * class carries the suffix 0x7f120009. Nearby suffixes are taken by res_0x7f120008, which holds
   * 2131886088, and res_0x7f12000b, which holds 2131886091. This word-named field therefore fills
   * a slot in the same numbering without colliding with a res_ field.
   */
  public static int DraneLia = 2131886089;

  public static int res_0x7f120254 = 2131886676;

  public static int res_0x7f120287 = 2131886727;

  public static int res_0x7f12032f = 2131886895;

  public static int res_0x7f120363 = 2131886947;

  public static int res_0x7f120396 = 2131886998;

  public static int res_0x7f1203cb = 2131887051;

  public static int res_0x7f1203ff = 2131887103;

  public static int res_0x7f120432 = 2131887154;

  public static int res_0x7f120467 = 2131887207;

  public static int res_0x7f120030 = 2131886128;

  public static int res_0x7f120053 = 2131886163;

  public static int res_0x7f120093 = 2131886227;

  public static int res_0x7f1200cd = 2131886285;

  public static int res_0x7f120101 = 2131886337;

  public static int res_0x7f120155 = 2131886421;

  /**
   * res_0x7f120177 is 0x177, which is 375, giving 2131886455. It is declared in the slot where the
   * first row had res_0x7f1201b4. Declaration order here is not sorted by value. Code that needs
   * the fields in numeric order, or needs to find a field from its value, has to sort or search
   * rather than rely on source order.
   */
  public static int res_0x7f120177 = 2131886455;

  public static int res_0x7f1201be = 2131886526;

  public static int res_0x7f1201f7 = 2131886583;

  public static int res_0x7f12022b = 2131886635;

  public static int res_0x7f1202c9 = 2131886793;

  public static int res_0x7f1202fd = 2131886845;

  public static int res_0x7f120255 = 2131886677;

  public static int res_0x7f120289 = 2131886729;

  public static int res_0x7f120330 = 2131886896;

  public static int res_0x7f120364 = 2131886948;

  public static int res_0x7f120398 = 2131887000;

  public static int res_0x7f1203cc = 2131887052;

  public static int res_0x7f120400 = 2131887104;

  public static int res_0x7f120433 = 2131887155;

  public static int res_0x7f120468 = 2131887208;

  public static int res_0x7f120031 = 2131886129;

  public static int res_0x7f120054 = 2131886164;

  public static int res_0x7f120094 = 2131886228;

  public static int res_0x7f1200ce = 2131886286;

  public static int res_0x7f120102 = 2131886338;

  public static int res_0x7f120156 = 2131886422;

  public static int res_0x7f120178 = 2131886456;

  public static int res_0x7f1201bf = 2131886527;

  public static int res_0x7f1201f8 = 2131886584;

  public static int res_0x7f12022c = 2131886636;

  public static int res_0x7f1202ca = 2131886794;

  public static int res_0x7f1202fe = 2131886846;

  public static int res_0x7f120256 = 2131886678;

  public static int res_0x7f12028a = 2131886730;

  public static int res_0x7f120331 = 2131886897;

  public static int res_0x7f120365 = 2131886949;

  public static int res_0x7f120399 = 2131887001;

  public static int res_0x7f1203cd = 2131887053;

  public static int res_0x7f120401 = 2131887105;

  public static int res_0x7f120434 = 2131887156;

  public static int res_0x7f120469 = 2131887209;

  public static int res_0x7f120032 = 2131886130;

  /**
   * 0x58 is 88, so this field holds 2131886168. It is declared before res_0x7f120055, which holds
   * 2131886165 and appears further down. This is another case where source order and numeric order
   * differ. Reordering the declarations changes nothing at run time, because every initializer is
   * a plain literal independent of the others.
   */
  public static int res_0x7f120058 = 2131886168;

  public static int res_0x7f120095 = 2131886229;

  public static int res_0x7f1200d4 = 2131886292;

  public static int res_0x7f120103 = 2131886339;

  public static int res_0x7f120158 = 2131886424;

  public static int res_0x7f120179 = 2131886457;

  public static int res_0x7f1201c0 = 2131886528;

  public static int res_0x7f1201f9 = 2131886585;

  public static int res_0x7f12022d = 2131886637;

  public static int res_0x7f1202cb = 2131886795;

  public static int res_0x7f1202ff = 2131886847;

  public static int res_0x7f120257 = 2131886679;

  public static int res_0x7f12028b = 2131886731;

  public static int res_0x7f120332 = 2131886898;

  public static int res_0x7f120366 = 2131886950;

  public static int res_0x7f12039a = 2131887002;

  public static int res_0x7f1203ce = 2131887054;

  public static int res_0x7f120402 = 2131887106;

  public static int res_0x7f120435 = 2131887157;

  public static int res_0x7f12046a = 2131887210;

  public static int res_0x7f120033 = 2131886131;

  public static int res_0x7f120055 = 2131886165;

  public static int res_0x7f120096 = 2131886230;

  public static int res_0x7f1200d5 = 2131886293;

  public static int res_0x7f120104 = 2131886340;

  public static int res_0x7f120159 = 2131886425;

  public static int res_0x7f12017a = 2131886458;

  public static int res_0x7f1201c1 = 2131886529;

  public static int res_0x7f1201fa = 2131886586;

  public static int res_0x7f12022e = 2131886638;

  public static int res_0x7f1202cc = 2131886796;

  public static int res_0x7f120300 = 2131886848;

  /**
   * EatSleepCodeRepeatNoSpaces holds 2131886094, which is 2131886080 + 14, or 0x7f12000e. The
   * suffixes just around it are held by res_0x7f12000d, with 2131886093, and res_0x7f12000f, with
   * 2131886095. The word-named field occupies the value between those two res_ fields.
   */
  public static int EatSleepCodeRepeatNoSpaces = 2131886094;

  public static int res_0x7f120258 = 2131886680;

  public static int res_0x7f12028c = 2131886732;

  public static int res_0x7f120333 = 2131886899;

  public static int res_0x7f120367 = 2131886951;

  public static int res_0x7f12039b = 2131887003;

  public static int res_0x7f1203cf = 2131887055;

  public static int res_0x7f120403 = 2131887107;

  public static int res_0x7f120437 = 2131887159;

  public static int res_0x7f12046b = 2131887211;

  public static int res_0x7f120034 = 2131886132;

  public static int res_0x7f120056 = 2131886166;

  public static int res_0x7f120097 = 2131886231;

  public static int res_0x7f1200cf = 2131886287;

  public static int res_0x7f120105 = 2131886341;

  public static int res_0x7f12015a = 2131886426;

  public static int res_0x7f12017b = 2131886459;

  public static int res_0x7f1201c2 = 2131886530;

  public static int res_0x7f1201fb = 2131886587;

  public static int res_0x7f12022f = 2131886639;

  public static int res_0x7f1202cd = 2131886797;

  public static int res_0x7f120301 = 2131886849;

  public static int res_0x7f12025b = 2131886683;

  public static int res_0x7f12028d = 2131886733;

  public static int res_0x7f120334 = 2131886900;

  public static int res_0x7f120368 = 2131886952;

  public static int res_0x7f12039c = 2131887004;

  public static int res_0x7f1203d0 = 2131887056;

  public static int res_0x7f120404 = 2131887108;

  public static int res_0x7f120438 = 2131887160;

  public static int res_0x7f12046c = 2131887212;

  public static int res_0x7f120035 = 2131886133;

  public static int res_0x7f120057 = 2131886167;

  public static int res_0x7f120098 = 2131886232;

  public static int res_0x7f1200d0 = 2131886288;

  public static int res_0x7f120106 = 2131886342;

  public static int res_0x7f12015b = 2131886427;

  public static int res_0x7f12017c = 2131886460;

  public static int res_0x7f1201c3 = 2131886531;

  public static int res_0x7f1201fc = 2131886588;

  public static int res_0x7f120230 = 2131886640;

  public static int res_0x7f1202ce = 2131886798;

  public static int res_0x7f120302 = 2131886850;

  public static int res_0x7f120259 = 2131886681;

  public static int res_0x7f12028e = 2131886734;

  public static int res_0x7f120335 = 2131886901;

  public static int res_0x7f120369 = 2131886953;

  public static int res_0x7f12039d = 2131887005;

  public static int res_0x7f1203d1 = 2131887057;

  public static int res_0x7f120405 = 2131887109;

  public static int res_0x7f120439 = 2131887161;

  public static int res_0x7f12046d = 2131887213;

  public static int res_0x7f120036 = 2131886134;

  public static int res_0x7f120059 = 2131886169;

  public static int res_0x7f120099 = 2131886233;

  public static int res_0x7f1200d1 = 2131886289;

  public static int res_0x7f120107 = 2131886343;

  public static int res_0x7f12015c = 2131886428;

  public static int res_0x7f12017d = 2131886461;

  public static int res_0x7f1201c4 = 2131886532;

  public static int res_0x7f1201fd = 2131886589;

  public static int res_0x7f120231 = 2131886641;

  public static int res_0x7f1202cf = 2131886799;

  public static int res_0x7f120303 = 2131886851;

  public static int res_0x7f12025a = 2131886682;

  /**
   * 0x296 is 662, and 2131886080 + 662 = 2131886742. It sits in a row whose neighbouring slots
   * hold res_0x7f12025a and res_0x7f120336. The hex suffix, not the row, is what ties a field to
   * its value.
   */
  public static int res_0x7f120296 = 2131886742;

  public static int res_0x7f120336 = 2131886902;

  public static int res_0x7f12036a = 2131886954;

  public static int res_0x7f12039e = 2131887006;

  public static int res_0x7f1203d2 = 2131887058;

  public static int res_0x7f120406 = 2131887110;

  public static int res_0x7f12043a = 2131887162;

  public static int res_0x7f12046e = 2131887214;

  public static int res_0x7f120037 = 2131886135;

  public static int res_0x7f12005a = 2131886170;

  public static int res_0x7f12009a = 2131886234;

  public static int res_0x7f1200d2 = 2131886290;

  public static int res_0x7f120108 = 2131886344;

  public static int res_0x7f12015d = 2131886429;

  public static int res_0x7f12017e = 2131886462;

  public static int res_0x7f1201c5 = 2131886533;

  public static int res_0x7f1201fe = 2131886590;

  public static int res_0x7f12029c = 2131886748;

  public static int res_0x7f1202d0 = 2131886800;

  /**
   * DalneTia holds 2131886096, which is 2131886080 + 16, or 0x7f120010. It sits between
   * res_0x7f12000f, holding 2131886095, and res_0x7f120011, holding 2131886097, so the low end of
   * the run is shared between word-named fields and res_ fields.
   */
  public static int DalneTia = 2131886096;

  /**
   * CalraZo holds 2131886083, which is 0x7f120003. The res_ fields on either side of that value
   * are res_0x7f120002, holding 2131886082, and res_0x7f120004, holding 2131886084. This
   * declaration and DalneTia's directly above it are the only two consecutive word-named
   * declarations in this stretch. Their values, 2131886083 and 2131886096, are not adjacent.
   */
  public static int CalraZo = 2131886083;

  public static int res_0x7f120304 = 2131886852;

  public static int res_0x7f12025c = 2131886684;

  public static int res_0x7f12028f = 2131886735;

  public static int res_0x7f120337 = 2131886903;

  public static int res_0x7f12036b = 2131886955;

  public static int res_0x7f12039f = 2131887007;

  public static int res_0x7f1203d3 = 2131887059;

  public static int res_0x7f120407 = 2131887111;

  public static int res_0x7f12043b = 2131887163;

  public static int res_0x7f12046f = 2131887215;

  public static int res_0x7f120038 = 2131886136;

  public static int res_0x7f12005b = 2131886171;

  /**
   * 0xa1 is 161, so the value is 2131886080 + 161 = 2131886241. Every value in this class lies
   * between 2131886080 and about 2131887245. All of those are below Integer.MAX_VALUE, which is
   * 2147483647, so each one fits in a positive int, and a cast to long leaves it unchanged.
   */
  public static int res_0x7f1200a1 = 2131886241;

  public static int res_0x7f1200d3 = 2131886291;

  public static int res_0x7f120109 = 2131886345;

  public static int res_0x7f12015e = 2131886430;

  public static int res_0x7f12017f = 2131886463;

  public static int res_0x7f1201c6 = 2131886534;

  public static int res_0x7f1201ff = 2131886591;

  public static int res_0x7f12029d = 2131886749;

  public static int res_0x7f1202d1 = 2131886801;

  public static int res_0x7f120305 = 2131886853;

  public static int res_0x7f12025d = 2131886685;

  public static int res_0x7f120290 = 2131886736;

  public static int res_0x7f120338 = 2131886904;

  public static int res_0x7f12036c = 2131886956;

  public static int res_0x7f1203a0 = 2131887008;

  public static int res_0x7f1203d6 = 2131887062;

  public static int res_0x7f120408 = 2131887112;

  public static int res_0x7f12043c = 2131887164;

  public static int res_0x7f120470 = 2131887216;

  public static int res_0x7f120039 = 2131886137;

  public static int res_0x7f12005d = 2131886173;

  public static int res_0x7f1200aa = 2131886250;

  public static int res_0x7f1200d6 = 2131886294;

  public static int res_0x7f12010a = 2131886346;

  public static int res_0x7f12015f = 2131886431;

  public static int res_0x7f120180 = 2131886464;

  public static int res_0x7f1201c7 = 2131886535;

  public static int res_0x7f120200 = 2131886592;

  public static int res_0x7f12029e = 2131886750;

  public static int res_0x7f1202d2 = 2131886802;

  public static int res_0x7f120306 = 2131886854;

  public static int res_0x7f12025e = 2131886686;

  public static int res_0x7f120291 = 2131886737;

  public static int res_0x7f120339 = 2131886905;

  public static int res_0x7f12036d = 2131886957;

  public static int res_0x7f1203a1 = 2131887009;

  public static int res_0x7f1203d4 = 2131887060;

  public static int res_0x7f120409 = 2131887113;

  public static int res_0x7f12043d = 2131887165;

  public static int res_0x7f120471 = 2131887217;

  public static int res_0x7f12003a = 2131886138;

  public static int res_0x7f12005c = 2131886172;

  public static int res_0x7f1200ab = 2131886251;

  public static int res_0x7f1200d7 = 2131886295;

  public static int res_0x7f12010b = 2131886347;

  public static int res_0x7f120160 = 2131886432;

  public static int res_0x7f120181 = 2131886465;

  public static int res_0x7f1201c8 = 2131886536;

  public static int res_0x7f120201 = 2131886593;

  public static int res_0x7f12029f = 2131886751;

  public static int res_0x7f1202d3 = 2131886803;

  public static int res_0x7f120307 = 2131886855;

  public static int res_0x7f12025f = 2131886687;

  public static int res_0x7f120292 = 2131886738;

  public static int res_0x7f12033a = 2131886906;

  public static int res_0x7f12036e = 2131886958;

  public static int res_0x7f1203a2 = 2131887010;

  public static int res_0x7f1203d5 = 2131887061;

  public static int res_0x7f12040a = 2131887114;

  public static int res_0x7f12043e = 2131887166;

  /**
   * LifeIsShortUsePythonOrKotlin holds 2131886099, which is 2131886080 + 19, or 0x7f120013.
   * Together with ToBeOrNotToBeThatIsTheQuestion at 0x7f120012 and MayTheForceBeWithYouAlways at
   * 0x7f120014, it forms three consecutive values held only by word-named fields. The res_
   * numbering resumes at res_0x7f120015.
   */
  public static int LifeIsShortUsePythonOrKotlin = 2131886099;

  public static int res_0x7f120472 = 2131887218;

  public static int res_0x7f12003b = 2131886139;

  public static int res_0x7f12005e = 2131886174;

  public static int res_0x7f1200ac = 2131886252;

  public static int res_0x7f1200d8 = 2131886296;

  public static int res_0x7f12010c = 2131886348;

  public static int res_0x7f120161 = 2131886433;

  public static int res_0x7f120182 = 2131886466;

  public static int res_0x7f1201c9 = 2131886537;

  public static int res_0x7f120202 = 2131886594;

  public static int res_0x7f1202a0 = 2131886752;

  public static int res_0x7f1202d4 = 2131886804;

  public static int res_0x7f120308 = 2131886856;

  /**
   * MayTheForceBeWithYouAlways holds 2131886100, which is 0x7f120014. The next higher value,
   * 2131886101, belongs to res_0x7f120015. Like every field here, this one is public and not
   * final. Any class can assign it, and a later read anywhere sees the new number. Nothing in this
   * class stops two fields from being made equal that way.
   */
  public static int MayTheForceBeWithYouAlways = 2131886100;

  public static int res_0x7f120260 = 2131886688;

  public static int res_0x7f120293 = 2131886739;

  public static int res_0x7f12033b = 2131886907;

  public static int res_0x7f12036f = 2131886959;

  public static int res_0x7f1203a3 = 2131887011;

  public static int res_0x7f1203d7 = 2131887063;

  public static int res_0x7f12040b = 2131887115;

  public static int res_0x7f12043f = 2131887167;

  public static int res_0x7f120473 = 2131887219;

  /**
   * MyCodeHasNoBugsOnlyFeatures holds 2131886092, which is 2131886080 + 12, or 0x7f12000c. That
   * slot sits between res_0x7f12000b, holding 2131886091, and res_0x7f12000d, holding 2131886093.
   * It follows the same pattern as the other word-named fields, each taking a low offset that no
   * res_ field uses.
   */
  public static int MyCodeHasNoBugsOnlyFeatures = 2131886092;

  public static int res_0x7f12003c = 2131886140;

  public static int res_0x7f12005f = 2131886175;

  public static int res_0x7f1200ad = 2131886253;

  public static int res_0x7f1200d9 = 2131886297;

  public static int res_0x7f12010d = 2131886349;

  public static int res_0x7f120162 = 2131886434;

  public static int res_0x7f120183 = 2131886467;

  public static int res_0x7f1201ca = 2131886538;

  public static int res_0x7f120203 = 2131886595;

  public static int res_0x7f1202a1 = 2131886753;

  public static int res_0x7f1202d5 = 2131886805;

  public static int res_0x7f120309 = 2131886857;

  public static int res_0x7f120261 = 2131886689;

  public static int res_0x7f120294 = 2131886740;

  public static int res_0x7f12033c = 2131886908;

  public static int res_0x7f120371 = 2131886961;

  public static int res_0x7f1203a4 = 2131887012;

  public static int res_0x7f1203d8 = 2131887064;

  public static int res_0x7f12040c = 2131887116;

  public static int res_0x7f120440 = 2131887168;

  public static int res_0x7f120474 = 2131887220;

  public static int res_0x7f12003d = 2131886141;

  public static int res_0x7f120060 = 2131886176;

  public static int res_0x7f1200a2 = 2131886242;

  public static int res_0x7f1200da = 2131886298;

  public static int res_0x7f12010e = 2131886350;

  public static int res_0x7f120163 = 2131886435;

  public static int res_0x7f120184 = 2131886468;

  public static int res_0x7f1201cb = 2131886539;

  public static int res_0x7f120204 = 2131886596;

  public static int res_0x7f1202a2 = 2131886754;

  public static int res_0x7f1202d6 = 2131886806;

  public static int res_0x7f12030a = 2131886858;

  public static int res_0x7f120262 = 2131886690;

  public static int res_0x7f120295 = 2131886741;

  public static int res_0x7f12033d = 2131886909;

  public static int res_0x7f120372 = 2131886962;

  public static int res_0x7f1203a5 = 2131887013;

  public static int res_0x7f1203d9 = 2131887065;

  public static int res_0x7f12040d = 2131887117;

  public static int res_0x7f120441 = 2131887169;

  public static int res_0x7f120475 = 2131887221;

  public static int res_0x7f12003e = 2131886142;

  public static int res_0x7f120061 = 2131886177;

  public static int res_0x7f1200a3 = 2131886243;

  public static int res_0x7f1200db = 2131886299;

  public static int res_0x7f12010f = 2131886351;

  public static int res_0x7f120164 = 2131886436;

  public static int res_0x7f120185 = 2131886469;

  public static int res_0x7f1201cc = 2131886540;

  public static int res_0x7f120205 = 2131886597;

  public static int res_0x7f1202a3 = 2131886755;

  public static int res_0x7f1202d7 = 2131886807;

  public static int res_0x7f12030b = 2131886859;

  public static int res_0x7f120263 = 2131886691;

  public static int res_0x7f120297 = 2131886743;

  public static int res_0x7f12033e = 2131886910;

  public static int res_0x7f120370 = 2131886960;

  public static int res_0x7f1203a6 = 2131887014;

  public static int res_0x7f1203da = 2131887066;

  public static int res_0x7f12040e = 2131887118;

  public static int res_0x7f120442 = 2131887170;

  public static int res_0x7f120476 = 2131887222;

  public static int res_0x7f12003f = 2131886143;

  public static int res_0x7f120063 = 2131886179;

  public static int res_0x7f1200a4 = 2131886244;

  public static int res_0x7f1200dc = 2131886300;

  public static int res_0x7f120110 = 2131886352;

  public static int res_0x7f120165 = 2131886437;

  public static int res_0x7f120186 = 2131886470;

  public static int res_0x7f1201cd = 2131886541;

  public static int res_0x7f120206 = 2131886598;

  public static int res_0x7f1202a4 = 2131886756;

  public static int res_0x7f1202d8 = 2131886808;

  public static int res_0x7f12030c = 2131886860;

  public static int res_0x7f120264 = 2131886692;

  public static int res_0x7f120298 = 2131886744;

  public static int res_0x7f12033f = 2131886911;

  public static int res_0x7f120373 = 2131886963;

  public static int res_0x7f1203a7 = 2131887015;

  public static int res_0x7f1203db = 2131887067;

  public static int res_0x7f12040f = 2131887119;

  public static int res_0x7f120443 = 2131887171;

  public static int res_0x7f120477 = 2131887223;

  /**
   * res_0x7f120004 holds 2131886084, which is 2131886080 + 4. Its neighbours by value are CalraZo,
   * at offset 3, and ThisIsFineDogInBurningRoom, at offset 5. The res_ fields and word-named
   * fields alternate through the lowest offsets of the run.
   */
  public static int res_0x7f120004 = 2131886084;

  public static int res_0x7f120040 = 2131886144;

  public static int res_0x7f120062 = 2131886178;

  public static int res_0x7f1200a5 = 2131886245;

  public static int res_0x7f1200dd = 2131886301;

  public static int res_0x7f120111 = 2131886353;

  public static int res_0x7f120166 = 2131886438;

  public static int res_0x7f120187 = 2131886471;

  public static int res_0x7f1201ce = 2131886542;

  public static int res_0x7f120207 = 2131886599;

  public static int res_0x7f1202a5 = 2131886757;

  public static int res_0x7f1202d9 = 2131886809;

  public static int res_0x7f12030d = 2131886861;

  public static int res_0x7f120265 = 2131886693;

  public static int res_0x7f120299 = 2131886745;

  public static int res_0x7f120340 = 2131886912;

  public static int res_0x7f120374 = 2131886964;

  public static int res_0x7f1203a8 = 2131887016;

  public static int res_0x7f1203dc = 2131887068;

  public static int res_0x7f120410 = 2131887120;

  public static int res_0x7f120444 = 2131887172;

  public static int res_0x7f120478 = 2131887224;

  public static int res_0x7f120041 = 2131886145;

  public static int res_0x7f120064 = 2131886180;

  public static int res_0x7f1200a6 = 2131886246;

  public static int res_0x7f1200de = 2131886302;

  public static int res_0x7f120112 = 2131886354;

  public static int res_0x7f120167 = 2131886439;

  public static int res_0x7f120188 = 2131886472;

  public static int res_0x7f1201cf = 2131886543;

  public static int res_0x7f120208 = 2131886600;

  public static int res_0x7f1202a6 = 2131886758;

  public static int res_0x7f1202da = 2131886810;

  public static int res_0x7f120232 = 2131886642;

  public static int res_0x7f120266 = 2131886694;

  public static int res_0x7f12029a = 2131886746;

  public static int res_0x7f120341 = 2131886913;

  public static int res_0x7f120375 = 2131886965;

  public static int res_0x7f1203a9 = 2131887017;

  public static int res_0x7f1203dd = 2131887069;

  public static int res_0x7f120411 = 2131887121;

  public static int res_0x7f120445 = 2131887173;

  public static int res_0x7f120479 = 2131887225;

  public static int res_0x7f120042 = 2131886146;

  public static int res_0x7f120065 = 2131886181;

  public static int res_0x7f1200a7 = 2131886247;

  public static int res_0x7f1200df = 2131886303;

  public static int res_0x7f120113 = 2131886355;

  public static int res_0x7f120168 = 2131886440;

  public static int res_0x7f120189 = 2131886473;

  public static int res_0x7f1201d0 = 2131886544;

  public static int res_0x7f120209 = 2131886601;

  public static int res_0x7f1202a7 = 2131886759;

  public static int res_0x7f1202db = 2131886811;

  public static int res_0x7f120233 = 2131886643;

  public static int res_0x7f120269 = 2131886697;

  public static int res_0x7f12030e = 2131886862;

  public static int res_0x7f120342 = 2131886914;

  public static int res_0x7f120376 = 2131886966;

  public static int res_0x7f1203aa = 2131887018;

  public static int res_0x7f1203de = 2131887070;

  public static int res_0x7f120412 = 2131887122;

  /**
   * TheQuickBrownFoxJumpsOverLazyDog holds 2131886087, which is 0x7f120007. Offset 6 belongs to
   * res_0x7f120006, the final declaration in the class, and offset 8 belongs to res_0x7f120008. It
   * is one more value in the low range where names and numbers interleave.
   */
  public static int TheQuickBrownFoxJumpsOverLazyDog = 2131886087;

  /**
   * ThisIsFineDogInBurningRoom holds 2131886085, which is 2131886080 + 5, or 0x7f120005. It is
   * declared right after TheQuickBrownFoxJumpsOverLazyDog, whose value is 2 higher. The value
   * belonging to the slot between them, offset 6, is declared at the very end of the class.
   */
  public static int ThisIsFineDogInBurningRoom = 2131886085;

  public static int res_0x7f120446 = 2131887174;

  public static int res_0x7f12047a = 2131887226;

  /**
   * ToBeOrNotToBeThatIsTheQuestion holds 2131886098, which is 0x7f120012. It is the first of the
   * three consecutive word-named values at offsets 18, 19 and 20, even though it is declared after
   * the other two. This is another place where source position does not follow value order.
   */
  public static int ToBeOrNotToBeThatIsTheQuestion = 2131886098;

  public static int res_0x7f120043 = 2131886147;

  public static int res_0x7f120066 = 2131886182;

  public static int res_0x7f1200a8 = 2131886248;

  public static int res_0x7f1200e0 = 2131886304;

  public static int res_0x7f120114 = 2131886356;

  public static int res_0x7f120169 = 2131886441;

  public static int res_0x7f12018a = 2131886474;

  public static int res_0x7f1201d1 = 2131886545;

  public static int res_0x7f12020a = 2131886602;

  public static int res_0x7f1202a8 = 2131886760;

  public static int res_0x7f1202dc = 2131886812;

  public static int res_0x7f120234 = 2131886644;

  public static int res_0x7f120267 = 2131886695;

  public static int res_0x7f12030f = 2131886863;

  public static int res_0x7f120343 = 2131886915;

  public static int res_0x7f120377 = 2131886967;

  public static int res_0x7f1203ab = 2131887019;

  public static int res_0x7f1203df = 2131887071;

  public static int res_0x7f120413 = 2131887123;

  public static int res_0x7f12044a = 2131887178;

  public static int res_0x7f12047b = 2131887227;

  public static int res_0x7f120044 = 2131886148;

  public static int res_0x7f120067 = 2131886183;

  public static int res_0x7f1200a9 = 2131886249;

  public static int res_0x7f1200e1 = 2131886305;

  public static int res_0x7f120115 = 2131886357;

  public static int res_0x7f12016a = 2131886442;

  public static int res_0x7f12018b = 2131886475;

  public static int res_0x7f1201d2 = 2131886546;

  public static int res_0x7f12020b = 2131886603;

  public static int res_0x7f1202a9 = 2131886761;

  public static int res_0x7f1202dd = 2131886813;

  public static int res_0x7f120235 = 2131886645;

  public static int res_0x7f120268 = 2131886696;

  public static int res_0x7f120310 = 2131886864;

  public static int res_0x7f120344 = 2131886916;

  public static int res_0x7f120378 = 2131886968;

  public static int res_0x7f1203ac = 2131887020;

  public static int res_0x7f1203e0 = 2131887072;

  public static int res_0x7f120414 = 2131887124;

  public static int res_0x7f12044b = 2131887179;

  public static int res_0x7f12047c = 2131887228;

  public static int res_0x7f120045 = 2131886149;

  public static int res_0x7f120068 = 2131886184;

  public static int res_0x7f1200ae = 2131886254;

  public static int res_0x7f1200e2 = 2131886306;

  public static int res_0x7f120116 = 2131886358;

  public static int res_0x7f12016b = 2131886443;

  public static int res_0x7f12018c = 2131886476;

  public static int res_0x7f1201d3 = 2131886547;

  public static int res_0x7f12020c = 2131886604;

  public static int res_0x7f1202aa = 2131886762;

  public static int res_0x7f1202de = 2131886814;

  public static int res_0x7f120236 = 2131886646;

  public static int res_0x7f12026a = 2131886698;

  public static int res_0x7f120311 = 2131886865;

  public static int res_0x7f120345 = 2131886917;

  public static int res_0x7f120379 = 2131886969;

  public static int res_0x7f1203ad = 2131887021;

  public static int res_0x7f1203e1 = 2131887073;

  public static int res_0x7f120415 = 2131887125;

  /**
   * WhyDidTheChickenCrossTheRoad holds 2131886081, which is 2131886080 + 1, or 0x7f120001. Offset
   * 0 belongs to res_0x7f120000 and offset 2 to res_0x7f120002. This is the lowest offset held by
   * any word-named field in the class.
   */
  public static int WhyDidTheChickenCrossTheRoad = 2131886081;

  /**
   * WhySoSeriousLetsHaveFun holds 2131886090, which is 0x7f12000a, or offset 10. It lies between
   * DraneLia at offset 9 and res_0x7f12000b at offset 11, continuing the alternation in the low
   * range.
   */
  public static int WhySoSeriousLetsHaveFun = 2131886090;

  public static int res_0x7f120447 = 2131887175;

  public static int res_0x7f12047d = 2131887229;

  public static int res_0x7f120046 = 2131886150;

  /**
   * 0x6d is 109, so this field holds 2131886080 + 109 = 2131886189. It is declared in the slot
   * where earlier rows had suffixes 0x52 to 0x69. Each value still depends only on the suffix in
   * its own name.
   */
  public static int res_0x7f12006d = 2131886189;

  public static int res_0x7f1200af = 2131886255;

  public static int res_0x7f1200e3 = 2131886307;

  public static int res_0x7f120117 = 2131886359;

  public static int res_0x7f12016c = 2131886444;

  public static int res_0x7f12018d = 2131886477;

  public static int res_0x7f1201d4 = 2131886548;

  public static int res_0x7f12020d = 2131886605;

  public static int res_0x7f1202ab = 2131886763;

  public static int res_0x7f1202df = 2131886815;

  public static int res_0x7f120239 = 2131886649;

  public static int res_0x7f12026b = 2131886699;

  public static int res_0x7f120312 = 2131886866;

  public static int res_0x7f120346 = 2131886918;

  public static int res_0x7f12037a = 2131886970;

  public static int res_0x7f1203ae = 2131887022;

  public static int res_0x7f1203e2 = 2131887074;

  public static int res_0x7f120416 = 2131887126;

  public static int res_0x7f120448 = 2131887176;

  public static int res_0x7f12047e = 2131887230;

  public static int res_0x7f120047 = 2131886151;

  public static int res_0x7f120069 = 2131886185;

  public static int res_0x7f1200b0 = 2131886256;

  public static int res_0x7f1200e4 = 2131886308;

  public static int res_0x7f120118 = 2131886360;

  public static int res_0x7f12016d = 2131886445;

  public static int res_0x7f12018e = 2131886478;

  public static int res_0x7f1201d5 = 2131886549;

  public static int res_0x7f12020e = 2131886606;

  public static int res_0x7f1202ac = 2131886764;

  public static int res_0x7f1202e0 = 2131886816;

  public static int res_0x7f120237 = 2131886647;

  public static int res_0x7f12026c = 2131886700;

  public static int res_0x7f120313 = 2131886867;

  public static int res_0x7f120347 = 2131886919;

  public static int res_0x7f12037b = 2131886971;

  public static int res_0x7f1203af = 2131887023;

  public static int res_0x7f1203e3 = 2131887075;

  public static int res_0x7f120417 = 2131887127;

  public static int res_0x7f120449 = 2131887177;

  public static int res_0x7f12047f = 2131887231;

  public static int res_0x7f120048 = 2131886152;

  public static int res_0x7f12006a = 2131886186;

  public static int res_0x7f1200b1 = 2131886257;

  public static int res_0x7f1200e5 = 2131886309;

  public static int res_0x7f120119 = 2131886361;

  public static int res_0x7f12016e = 2131886446;

  public static int res_0x7f12018f = 2131886479;

  public static int res_0x7f1201d6 = 2131886550;

  public static int res_0x7f12020f = 2131886607;

  public static int res_0x7f1202ad = 2131886765;

  public static int res_0x7f1202e1 = 2131886817;

  public static int res_0x7f120238 = 2131886648;

  public static int res_0x7f12026d = 2131886701;

  public static int res_0x7f120314 = 2131886868;

  public static int res_0x7f120348 = 2131886920;

  public static int res_0x7f12037c = 2131886972;

  public static int res_0x7f1203b0 = 2131887024;

  public static int res_0x7f1203e4 = 2131887076;

  public static int res_0x7f120418 = 2131887128;

  public static int res_0x7f12044c = 2131887180;

  public static int res_0x7f120480 = 2131887232;

  /**
   * res_0x7f120015 holds 2131886101, which is offset 21. It is the first res_ value after the
   * three word-named fields at offsets 18 to 20. From here, res_0x7f120016, res_0x7f120017 and so
   * on follow in the rows below, each one higher by 1.
   */
  public static int res_0x7f120015 = 2131886101;

  public static int res_0x7f120049 = 2131886153;

  public static int res_0x7f12006b = 2131886187;

  public static int res_0x7f1200b2 = 2131886258;

  public static int res_0x7f1200e6 = 2131886310;

  public static int res_0x7f12011a = 2131886362;

  public static int res_0x7f120174 = 2131886452;

  public static int res_0x7f120190 = 2131886480;

  public static int res_0x7f1201d7 = 2131886551;

  public static int res_0x7f120210 = 2131886608;

  public static int res_0x7f1202ae = 2131886766;

  /**
   * res_0x7f120002 holds 2131886082, which is offset 2. It is declared in the middle of a row
   * otherwise made of suffixes above 0x15, so low offsets are scattered through the file rather
   * than collected at the top.
   */
  public static int res_0x7f120002 = 2131886082;

  public static int res_0x7f1202e2 = 2131886818;

  public static int res_0x7f12023a = 2131886650;

  public static int res_0x7f12026e = 2131886702;

  /**
   * res_0x7f12000d holds 2131886093, which is offset 13. Its value neighbours are
   * MyCodeHasNoBugsOnlyFeatures at 12 and EatSleepCodeRepeatNoSpaces at 14.
   */
  public static int res_0x7f12000d = 2131886093;

  public static int res_0x7f120315 = 2131886869;

  public static int res_0x7f120349 = 2131886921;

  public static int res_0x7f12037d = 2131886973;

  public static int res_0x7f1203b1 = 2131887025;

  public static int res_0x7f1203e5 = 2131887077;

  public static int res_0x7f120419 = 2131887129;

  public static int res_0x7f12044d = 2131887181;

  public static int res_0x7f120481 = 2131887233;

  public static int res_0x7f120016 = 2131886102;

  public static int res_0x7f12004a = 2131886154;

  public static int res_0x7f12006c = 2131886188;

  public static int res_0x7f1200b3 = 2131886259;

  public static int res_0x7f1200e7 = 2131886311;

  public static int res_0x7f12011b = 2131886363;

  public static int res_0x7f12016f = 2131886447;

  public static int res_0x7f120191 = 2131886481;

  public static int res_0x7f1201d8 = 2131886552;

  public static int res_0x7f120211 = 2131886609;

  public static int res_0x7f1202af = 2131886767;

  public static int res_0x7f1202e3 = 2131886819;

  public static int res_0x7f12023b = 2131886651;

  public static int res_0x7f12026f = 2131886703;

  public static int res_0x7f120316 = 2131886870;

  public static int res_0x7f12034a = 2131886922;

  public static int res_0x7f12037e = 2131886974;

  public static int res_0x7f1203b2 = 2131887026;

  public static int res_0x7f1203e6 = 2131887078;

  public static int res_0x7f12041a = 2131887130;

  public static int res_0x7f12044e = 2131887182;

  public static int res_0x7f120482 = 2131887234;

  public static int res_0x7f120017 = 2131886103;

  /**
   * 0x79 is 121, and 2131886080 + 121 = 2131886201. It is declared just before res_0x7f12006e,
   * which holds 2131886190. Within one row, a higher suffix can precede a lower one.
   */
  public static int res_0x7f120079 = 2131886201;

  public static int res_0x7f12006e = 2131886190;

  public static int res_0x7f1200b4 = 2131886260;

  public static int res_0x7f1200e8 = 2131886312;

  public static int res_0x7f12011c = 2131886364;

  public static int res_0x7f120170 = 2131886448;

  public static int res_0x7f120192 = 2131886482;

  public static int res_0x7f1201d9 = 2131886553;

  public static int res_0x7f120212 = 2131886610;

  public static int res_0x7f1202b0 = 2131886768;

  public static int res_0x7f1202e4 = 2131886820;

  public static int res_0x7f12023e = 2131886654;

  public static int res_0x7f120270 = 2131886704;

  public static int res_0x7f120317 = 2131886871;

  public static int res_0x7f12034b = 2131886923;

  public static int res_0x7f12037f = 2131886975;

  public static int res_0x7f1203b3 = 2131887027;

  public static int res_0x7f1203e7 = 2131887079;

  public static int res_0x7f12041b = 2131887131;

  public static int res_0x7f12044f = 2131887183;

  public static int res_0x7f120483 = 2131887235;

  public static int res_0x7f120018 = 2131886104;

  public static int res_0x7f12007a = 2131886202;

  public static int res_0x7f12006f = 2131886191;

  public static int res_0x7f1200b5 = 2131886261;

  public static int res_0x7f1200e9 = 2131886313;

  public static int res_0x7f12011d = 2131886365;

  public static int res_0x7f120171 = 2131886449;

  public static int res_0x7f120193 = 2131886483;

  public static int res_0x7f1201da = 2131886554;

  public static int res_0x7f120213 = 2131886611;

  public static int res_0x7f1202b1 = 2131886769;

  public static int res_0x7f1202e5 = 2131886821;

  public static int res_0x7f12023c = 2131886652;

  public static int res_0x7f120271 = 2131886705;

  public static int res_0x7f120318 = 2131886872;

  public static int res_0x7f12034c = 2131886924;

  public static int res_0x7f120380 = 2131886976;

  public static int res_0x7f1203b4 = 2131887028;

  public static int res_0x7f1203e8 = 2131887080;

  public static int res_0x7f12041c = 2131887132;

  public static int res_0x7f120450 = 2131887184;

  public static int res_0x7f120484 = 2131887236;

  public static int res_0x7f120019 = 2131886105;

  public static int res_0x7f12007b = 2131886203;

  public static int res_0x7f120070 = 2131886192;

  public static int res_0x7f1200b6 = 2131886262;

  public static int res_0x7f1200ea = 2131886314;

  public static int res_0x7f12011e = 2131886366;

  public static int res_0x7f120172 = 2131886450;

  public static int res_0x7f120194 = 2131886484;

  public static int res_0x7f1201db = 2131886555;

  public static int res_0x7f120214 = 2131886612;

  public static int res_0x7f1202b2 = 2131886770;

  public static int res_0x7f1202e6 = 2131886822;

  public static int res_0x7f12023d = 2131886653;

  public static int res_0x7f120272 = 2131886706;

  public static int res_0x7f120319 = 2131886873;

  public static int res_0x7f12034d = 2131886925;

  public static int res_0x7f120381 = 2131886977;

  public static int res_0x7f1203b5 = 2131887029;

  public static int res_0x7f1203e9 = 2131887081;

  public static int res_0x7f12041d = 2131887133;

  public static int res_0x7f120451 = 2131887185;

  public static int res_0x7f120485 = 2131887237;

  public static int res_0x7f12001a = 2131886106;

  public static int res_0x7f12007c = 2131886204;

  public static int res_0x7f120071 = 2131886193;

  public static int res_0x7f1200b7 = 2131886263;

  public static int res_0x7f1200eb = 2131886315;

  public static int res_0x7f12011f = 2131886367;

  public static int res_0x7f120173 = 2131886451;

  public static int res_0x7f120195 = 2131886485;

  public static int res_0x7f1201dc = 2131886556;

  public static int res_0x7f120215 = 2131886613;

  public static int res_0x7f1202b3 = 2131886771;

  public static int res_0x7f1202e7 = 2131886823;

  public static int res_0x7f12023f = 2131886655;

  public static int res_0x7f120273 = 2131886707;

  public static int res_0x7f12031f = 2131886879;

  public static int res_0x7f12034e = 2131886926;

  public static int res_0x7f120382 = 2131886978;

  public static int res_0x7f1203b6 = 2131887030;

  public static int res_0x7f1203ec = 2131887084;

  public static int res_0x7f12041e = 2131887134;

  public static int res_0x7f120452 = 2131887186;

  public static int res_0x7f120486 = 2131887238;

  public static int res_0x7f12001b = 2131886107;

  public static int res_0x7f12007d = 2131886205;

  public static int res_0x7f120072 = 2131886194;

  public static int res_0x7f1200b8 = 2131886264;

  public static int res_0x7f1200ec = 2131886316;

  public static int res_0x7f120120 = 2131886368;

  public static int res_0x7f120175 = 2131886453;

  public static int res_0x7f120196 = 2131886486;

  public static int res_0x7f1201dd = 2131886557;

  public static int res_0x7f120216 = 2131886614;

  public static int res_0x7f1202b4 = 2131886772;

  public static int res_0x7f1202e8 = 2131886824;

  public static int res_0x7f120240 = 2131886656;

  public static int res_0x7f120274 = 2131886708;

  public static int res_0x7f120320 = 2131886880;

  public static int res_0x7f12034f = 2131886927;

  public static int res_0x7f120383 = 2131886979;

  public static int res_0x7f1203b7 = 2131887031;

  public static int res_0x7f1203ed = 2131887085;

  public static int res_0x7f12041f = 2131887135;

  public static int res_0x7f120453 = 2131887187;

  public static int res_0x7f120487 = 2131887239;

  public static int res_0x7f12001c = 2131886108;

  public static int res_0x7f12007e = 2131886206;

  public static int res_0x7f120077 = 2131886199;

  public static int res_0x7f1200b9 = 2131886265;

  public static int res_0x7f1200ed = 2131886317;

  public static int res_0x7f120121 = 2131886369;

  public static int res_0x7f120176 = 2131886454;

  public static int res_0x7f120197 = 2131886487;

  public static int res_0x7f1201de = 2131886558;

  public static int res_0x7f120217 = 2131886615;

  public static int res_0x7f1202b5 = 2131886773;

  public static int res_0x7f1202e9 = 2131886825;

  public static int res_0x7f120241 = 2131886657;

  public static int res_0x7f120275 = 2131886709;

  public static int res_0x7f12031a = 2131886874;

  public static int res_0x7f120350 = 2131886928;

  public static int res_0x7f120384 = 2131886980;

  public static int res_0x7f1203b8 = 2131887032;

  public static int res_0x7f1203ee = 2131887086;

  public static int res_0x7f120420 = 2131887136;

  public static int res_0x7f120454 = 2131887188;

  public static int res_0x7f120488 = 2131887240;

  public static int res_0x7f12001d = 2131886109;

  public static int res_0x7f12007f = 2131886207;

  public static int res_0x7f120073 = 2131886195;

  public static int res_0x7f1200ba = 2131886266;

  public static int res_0x7f1200ee = 2131886318;

  public static int res_0x7f120122 = 2131886370;

  /**
   * 0x1a2 is 418, so the value is 2131886498. It is declared before res_0x7f120198, which holds
   * 2131886488 and appears on the next line. When scanning for a value, search by the hex in the
   * name rather than by position.
   */
  public static int res_0x7f1201a2 = 2131886498;

  public static int res_0x7f120198 = 2131886488;

  public static int res_0x7f1201df = 2131886559;

  public static int res_0x7f120218 = 2131886616;

  public static int res_0x7f1202b6 = 2131886774;

  public static int res_0x7f1202ea = 2131886826;

  public static int res_0x7f120242 = 2131886658;

  public static int res_0x7f12027d = 2131886717;

  public static int res_0x7f12031b = 2131886875;

  public static int res_0x7f120351 = 2131886929;

  public static int res_0x7f120385 = 2131886981;

  public static int res_0x7f1203b9 = 2131887033;

  public static int res_0x7f1203ef = 2131887087;

  public static int res_0x7f120421 = 2131887137;

  public static int res_0x7f120455 = 2131887189;

  public static int res_0x7f120489 = 2131887241;

  public static int res_0x7f12001e = 2131886110;

  public static int res_0x7f120080 = 2131886208;

  public static int res_0x7f120074 = 2131886196;

  public static int res_0x7f1200bf = 2131886271;

  public static int res_0x7f1200ef = 2131886319;

  public static int res_0x7f120143 = 2131886403;

  public static int res_0x7f1201a3 = 2131886499;

  public static int res_0x7f120199 = 2131886489;

  public static int res_0x7f1201e0 = 2131886560;

  public static int res_0x7f120219 = 2131886617;

  public static int res_0x7f1202b7 = 2131886775;

  public static int res_0x7f1202eb = 2131886827;

  public static int res_0x7f120245 = 2131886661;

  public static int res_0x7f120276 = 2131886710;

  public static int res_0x7f12031c = 2131886876;

  public static int res_0x7f120352 = 2131886930;

  public static int res_0x7f120386 = 2131886982;

  public static int res_0x7f1203ba = 2131887034;

  public static int res_0x7f1203f0 = 2131887088;

  public static int res_0x7f120422 = 2131887138;

  public static int res_0x7f120456 = 2131887190;

  public static int res_0x7f12048a = 2131887242;

  public static int res_0x7f12001f = 2131886111;

  public static int res_0x7f120081 = 2131886209;

  public static int res_0x7f120075 = 2131886197;

  public static int res_0x7f1200bb = 2131886267;

  public static int res_0x7f1200f0 = 2131886320;

  public static int res_0x7f120144 = 2131886404;

  public static int res_0x7f1201a4 = 2131886500;

  public static int res_0x7f12019a = 2131886490;

  public static int res_0x7f1201e1 = 2131886561;

  public static int res_0x7f12021a = 2131886618;

  public static int res_0x7f1202b8 = 2131886776;

  public static int res_0x7f1202ec = 2131886828;

  public static int res_0x7f120243 = 2131886659;

  public static int res_0x7f120277 = 2131886711;

  public static int res_0x7f12031d = 2131886877;

  public static int res_0x7f120353 = 2131886931;

  public static int res_0x7f120387 = 2131886983;

  public static int res_0x7f1203bb = 2131887035;

  public static int res_0x7f1203ea = 2131887082;

  public static int res_0x7f120423 = 2131887139;

  public static int res_0x7f120457 = 2131887191;

  public static int res_0x7f12048b = 2131887243;

  public static int res_0x7f120020 = 2131886112;

  public static int res_0x7f120082 = 2131886210;

  public static int res_0x7f120076 = 2131886198;

  public static int res_0x7f1200bc = 2131886268;

  public static int res_0x7f1200f1 = 2131886321;

  public static int res_0x7f120145 = 2131886405;

  public static int res_0x7f1201a5 = 2131886501;

  public static int res_0x7f12019b = 2131886491;

  public static int res_0x7f1201e2 = 2131886562;

  public static int res_0x7f12021b = 2131886619;

  public static int res_0x7f1202b9 = 2131886777;

  /**
   * res_0x7f12000b holds 2131886091, which is offset 11. Its neighbours are
   * WhySoSeriousLetsHaveFun at 10 and MyCodeHasNoBugsOnlyFeatures at 12. Like the rest of the
   * class, it is public static and not final. Reads and writes on it from different threads are
   * plain field accesses, so a value reassigned in one thread needs synchronization before another
   * thread is guaranteed to see it.
   */
  public static int res_0x7f12000b = 2131886091;

  public static int res_0x7f1202ed = 2131886829;

  public static int res_0x7f120244 = 2131886660;

  public static int res_0x7f120278 = 2131886712;

  public static int res_0x7f12031e = 2131886878;

  public static int res_0x7f120354 = 2131886932;

  public static int res_0x7f120388 = 2131886984;

  public static int res_0x7f1203bc = 2131887036;

  public static int res_0x7f1203eb = 2131887083;

  public static int res_0x7f120424 = 2131887140;

  public static int res_0x7f120458 = 2131887192;

  public static int res_0x7f12048c = 2131887244;

  public static int res_0x7f120021 = 2131886113;

  public static int res_0x7f120083 = 2131886211;

  public static int res_0x7f12009b = 2131886235;

  public static int res_0x7f1200bd = 2131886269;

  public static int res_0x7f1200f2 = 2131886322;

  public static int res_0x7f120146 = 2131886406;

  public static int res_0x7f1201a6 = 2131886502;

  public static int res_0x7f12019c = 2131886492;

  public static int res_0x7f1201e3 = 2131886563;

  public static int res_0x7f12021c = 2131886620;

  public static int res_0x7f1202ba = 2131886778;

  /**
   * res_0x7f120011 holds 2131886097, which is offset 17. It sits between DalneTia at 16 and
   * ToBeOrNotToBeThatIsTheQuestion at 18.
   */
  public static int res_0x7f120011 = 2131886097;

  public static int res_0x7f1202ee = 2131886830;

  public static int res_0x7f120246 = 2131886662;

  public static int res_0x7f120279 = 2131886713;

  public static int res_0x7f120321 = 2131886881;

  public static int res_0x7f120355 = 2131886933;

  public static int res_0x7f120389 = 2131886985;

  public static int res_0x7f1203bd = 2131887037;

  public static int res_0x7f1203f1 = 2131887089;

  public static int res_0x7f120425 = 2131887141;

  public static int res_0x7f120459 = 2131887193;

  /**
   * 0x48d is 1165, and 2131886080 + 1165 = 2131887245. Its distance from Integer.MAX_VALUE is
   * 2147483647 − 2131887245 = 15596402. Adding a larger offset to this value in int arithmetic
   * would wrap around to a negative number.
   */
  public static int res_0x7f12048d = 2131887245;

  public static int res_0x7f120022 = 2131886114;

  public static int res_0x7f120084 = 2131886212;

  public static int res_0x7f12009c = 2131886236;

  public static int res_0x7f1200be = 2131886270;

  public static int res_0x7f1200f3 = 2131886323;

  public static int res_0x7f120147 = 2131886407;

  public static int res_0x7f1201a7 = 2131886503;

  public static int res_0x7f12019d = 2131886493;

  public static int res_0x7f1201e4 = 2131886564;

  public static int res_0x7f12021d = 2131886621;

  public static int res_0x7f1202bb = 2131886779;

  /**
   * res_0x7f120000 holds 2131886080, offset 0. This is the base figure that the hex-to-decimal
   * conversions in these comments add each suffix to. For example, res_0x7f120000 + 0x2f gives
   * 2131886127, the value of res_0x7f12002f.
   */
  public static int res_0x7f120000 = 2131886080;

  public static int res_0x7f1202ef = 2131886831;

  public static int res_0x7f120247 = 2131886663;

  public static int res_0x7f12027a = 2131886714;

  public static int res_0x7f120322 = 2131886882;

  public static int res_0x7f120356 = 2131886934;

  public static int res_0x7f12038a = 2131886986;

  public static int res_0x7f1203be = 2131887038;

  public static int res_0x7f1203f2 = 2131887090;

  public static int res_0x7f120426 = 2131887142;

  /**
   * 0x45c is 1116, so the value is 2131887196. This row ends here, and the next one begins with
   * res_0x7f120023. Declarations are grouped into visual rows with no effect on the values,
   * because each initializer is a standalone literal.
   */
  public static int res_0x7f12045c = 2131887196;

  public static int res_0x7f120023 = 2131886115;

  public static int res_0x7f120085 = 2131886213;

  public static int res_0x7f12009d = 2131886237;

  public static int res_0x7f1200c0 = 2131886272;

  public static int res_0x7f1200f4 = 2131886324;

  public static int res_0x7f120148 = 2131886408;

  public static int res_0x7f1201a8 = 2131886504;

  public static int res_0x7f12019e = 2131886494;

  public static int res_0x7f1201e5 = 2131886565;

  public static int res_0x7f12021e = 2131886622;

  public static int res_0x7f1202bc = 2131886780;

  public static int res_0x7f1202f0 = 2131886832;

  public static int res_0x7f120248 = 2131886664;

  public static int res_0x7f12027b = 2131886715;

  public static int res_0x7f120323 = 2131886883;

  public static int res_0x7f120357 = 2131886935;

  public static int res_0x7f12038b = 2131886987;

  public static int res_0x7f1203bf = 2131887039;

  public static int res_0x7f1203f3 = 2131887091;

  public static int res_0x7f120427 = 2131887143;

  public static int res_0x7f12045a = 2131887194;

  public static int res_0x7f120024 = 2131886116;

  public static int res_0x7f120086 = 2131886214;

  public static int res_0x7f12009e = 2131886238;

  public static int res_0x7f1200c1 = 2131886273;

  public static int res_0x7f1200f5 = 2131886325;

  public static int res_0x7f120149 = 2131886409;

  public static int res_0x7f1201a9 = 2131886505;

  public static int res_0x7f12019f = 2131886495;

  public static int res_0x7f1201e6 = 2131886566;

  public static int res_0x7f12021f = 2131886623;

  public static int res_0x7f1202bd = 2131886781;

  /**
   * res_0x7f12000f holds 2131886095, which is offset 15. It lies between
   * EatSleepCodeRepeatNoSpaces at 14 and DalneTia at 16, completing the alternation of res_ and
   * word-named fields between offsets 13 and 17.
   */
  public static int res_0x7f12000f = 2131886095;

  public static int res_0x7f1202f1 = 2131886833;

  public static int res_0x7f120249 = 2131886665;

  public static int res_0x7f12027c = 2131886716;

  public static int res_0x7f120324 = 2131886884;

  public static int res_0x7f120358 = 2131886936;

  public static int res_0x7f12038c = 2131886988;

  public static int res_0x7f1203c0 = 2131887040;

  public static int res_0x7f1203f4 = 2131887092;

  public static int res_0x7f120428 = 2131887144;

  public static int res_0x7f12045b = 2131887195;

  public static int res_0x7f120025 = 2131886117;

  public static int res_0x7f120087 = 2131886215;

  public static int res_0x7f12009f = 2131886239;

  public static int res_0x7f1200c2 = 2131886274;

  public static int res_0x7f1200f6 = 2131886326;

  public static int res_0x7f12014a = 2131886410;

  public static int res_0x7f1201aa = 2131886506;

  public static int res_0x7f1201a0 = 2131886496;

  public static int res_0x7f1201e8 = 2131886568;

  public static int res_0x7f120220 = 2131886624;

  public static int res_0x7f1202be = 2131886782;

  public static int res_0x7f1202f2 = 2131886834;

  public static int res_0x7f12024a = 2131886666;

  public static int res_0x7f12027e = 2131886718;

  public static int res_0x7f120325 = 2131886885;

  public static int res_0x7f120359 = 2131886937;

  public static int res_0x7f120397 = 2131886999;

  public static int res_0x7f1203c1 = 2131887041;

  public static int res_0x7f1203f5 = 2131887093;

  public static int res_0x7f120429 = 2131887145;

  public static int res_0x7f12045d = 2131887197;

  public static int res_0x7f120026 = 2131886118;

  public static int res_0x7f120088 = 2131886216;

  public static int res_0x7f1200a0 = 2131886240;

  public static int res_0x7f1200c3 = 2131886275;

  public static int res_0x7f1200f7 = 2131886327;

  public static int res_0x7f12014b = 2131886411;

  public static int res_0x7f1201ab = 2131886507;

  public static int res_0x7f1201a1 = 2131886497;

  public static int res_0x7f1201eb = 2131886571;

  public static int res_0x7f120221 = 2131886625;

  public static int res_0x7f1202bf = 2131886783;

  public static int res_0x7f1202f3 = 2131886835;

  public static int res_0x7f12024b = 2131886667;

  public static int res_0x7f12027f = 2131886719;

  public static int res_0x7f120326 = 2131886886;

  public static int res_0x7f12035a = 2131886938;

  public static int res_0x7f12038d = 2131886989;

  public static int res_0x7f1203c5 = 2131887045;

  public static int res_0x7f1203f6 = 2131887094;

  public static int res_0x7f12042a = 2131887146;

  public static int res_0x7f12045e = 2131887198;

  public static int res_0x7f120027 = 2131886119;

  public static int res_0x7f120089 = 2131886217;

  /**
   * res_0x7f12008a holds 2131886218, which is 0x8a, or 138, added to the base. It is declared
   * right after res_0x7f120089, which holds 2131886217. This is one of the few places where two
   * neighbouring declarations are also neighbours in value.
   */
  public static int res_0x7f12008a = 2131886218;

  public static int res_0x7f1200c4 = 2131886276;

  public static int res_0x7f1200f8 = 2131886328;

  public static int res_0x7f12014c = 2131886412;

  public static int res_0x7f1201ac = 2131886508;

  public static int res_0x7f1201b5 = 2131886517;

  public static int res_0x7f1201ed = 2131886573;

  public static int res_0x7f120222 = 2131886626;

  public static int res_0x7f1202c0 = 2131886784;

  public static int res_0x7f1202f4 = 2131886836;

  public static int res_0x7f12024c = 2131886668;

  public static int res_0x7f120280 = 2131886720;

  public static int res_0x7f120327 = 2131886887;

  public static int res_0x7f12035b = 2131886939;

  public static int res_0x7f12038e = 2131886990;

  public static int res_0x7f1203c6 = 2131887046;

  public static int res_0x7f1203f7 = 2131887095;

  public static int res_0x7f12042b = 2131887147;

  public static int res_0x7f12045f = 2131887199;

  public static int res_0x7f120028 = 2131886120;

  public static int res_0x7f12004b = 2131886155;

  public static int res_0x7f12008b = 2131886219;

  public static int res_0x7f1200c5 = 2131886277;

  public static int res_0x7f1200f9 = 2131886329;

  public static int res_0x7f12014d = 2131886413;

  public static int res_0x7f1201ad = 2131886509;

  public static int res_0x7f1201b6 = 2131886518;

  public static int res_0x7f1201ef = 2131886575;

  public static int res_0x7f120223 = 2131886627;

  public static int res_0x7f1202c1 = 2131886785;

  public static int res_0x7f1202f5 = 2131886837;

  public static int res_0x7f12024d = 2131886669;

  public static int res_0x7f120288 = 2131886728;

  public static int res_0x7f120328 = 2131886888;

  public static int res_0x7f12035c = 2131886940;

  public static int res_0x7f12038f = 2131886991;

  public static int res_0x7f1203c2 = 2131887042;

  public static int res_0x7f1203f8 = 2131887096;

  public static int res_0x7f12042c = 2131887148;

  public static int res_0x7f120460 = 2131887200;

  public static int res_0x7f120029 = 2131886121;

  public static int res_0x7f12004c = 2131886156;

  public static int res_0x7f12008c = 2131886220;

  public static int res_0x7f1200c6 = 2131886278;

  public static int res_0x7f1200fa = 2131886330;

  public static int res_0x7f12014e = 2131886414;

  public static int res_0x7f1201ae = 2131886510;

  public static int res_0x7f1201b7 = 2131886519;

  public static int res_0x7f1201f0 = 2131886576;

  public static int res_0x7f120224 = 2131886628;

  public static int res_0x7f1202c2 = 2131886786;

  public static int res_0x7f1202f6 = 2131886838;

  public static int res_0x7f12024e = 2131886670;

  public static int res_0x7f120281 = 2131886721;

  public static int res_0x7f120329 = 2131886889;

  public static int res_0x7f12035d = 2131886941;

  public static int res_0x7f120390 = 2131886992;

  public static int res_0x7f1203c3 = 2131887043;

  public static int res_0x7f1203f9 = 2131887097;

  public static int res_0x7f12042d = 2131887149;

  public static int res_0x7f120461 = 2131887201;

  public static int res_0x7f12002a = 2131886122;

  public static int res_0x7f12004d = 2131886157;

  public static int res_0x7f12008d = 2131886221;

  public static int res_0x7f1200c7 = 2131886279;

  public static int res_0x7f1200fb = 2131886331;

  public static int res_0x7f12014f = 2131886415;

  public static int res_0x7f1201af = 2131886511;

  public static int res_0x7f1201b8 = 2131886520;

  public static int res_0x7f1201f1 = 2131886577;

  public static int res_0x7f120225 = 2131886629;

  public static int res_0x7f1202c3 = 2131886787;

  public static int res_0x7f1202f7 = 2131886839;

  public static int res_0x7f12024f = 2131886671;

  public static int res_0x7f120282 = 2131886722;

  public static int res_0x7f12032a = 2131886890;

  public static int res_0x7f12035e = 2131886942;

  public static int res_0x7f120391 = 2131886993;

  public static int res_0x7f1203c4 = 2131887044;

  public static int res_0x7f1203fa = 2131887098;

  public static int res_0x7f12042e = 2131887150;

  public static int res_0x7f120462 = 2131887202;

  public static int res_0x7f12002b = 2131886123;

  public static int res_0x7f120051 = 2131886161;

  public static int res_0x7f12008e = 2131886222;

  public static int res_0x7f1200c8 = 2131886280;

  public static int res_0x7f1200fc = 2131886332;

  public static int res_0x7f120150 = 2131886416;

  public static int res_0x7f1201b0 = 2131886512;

  public static int res_0x7f1201b9 = 2131886521;

  public static int res_0x7f1201f2 = 2131886578;

  public static int res_0x7f120226 = 2131886630;

  public static int res_0x7f1202c4 = 2131886788;

  public static int res_0x7f1202f8 = 2131886840;

  public static int res_0x7f120250 = 2131886672;

  public static int res_0x7f120283 = 2131886723;

  public static int res_0x7f12032b = 2131886891;

  public static int res_0x7f12035f = 2131886943;

  public static int res_0x7f120392 = 2131886994;

  public static int res_0x7f1203c7 = 2131887047;

  public static int res_0x7f1203fb = 2131887099;

  public static int res_0x7f12042f = 2131887151;

  public static int res_0x7f120463 = 2131887203;

  public static int res_0x7f12002c = 2131886124;

  public static int res_0x7f12004e = 2131886158;

  public static int res_0x7f12008f = 2131886223;

  public static int res_0x7f1200c9 = 2131886281;

  public static int res_0x7f1200fd = 2131886333;

  public static int res_0x7f120151 = 2131886417;

  public static int res_0x7f1201b1 = 2131886513;

  public static int res_0x7f1201ba = 2131886522;

  public static int res_0x7f1201f3 = 2131886579;

  public static int res_0x7f120227 = 2131886631;

  public static int res_0x7f1202c5 = 2131886789;

  public static int res_0x7f1202f9 = 2131886841;

  public static int res_0x7f120253 = 2131886675;

  public static int res_0x7f120284 = 2131886724;

  public static int res_0x7f12032c = 2131886892;

  public static int res_0x7f120360 = 2131886944;

  public static int res_0x7f120393 = 2131886995;

  public static int res_0x7f1203c8 = 2131887048;

  public static int res_0x7f1203fc = 2131887100;

  public static int res_0x7f120430 = 2131887152;

  public static int res_0x7f120464 = 2131887204;

  public static int res_0x7f12002d = 2131886125;

  public static int res_0x7f12004f = 2131886159;

  public static int res_0x7f120090 = 2131886224;

  public static int res_0x7f1200ca = 2131886282;

  public static int res_0x7f1200fe = 2131886334;

  public static int res_0x7f120152 = 2131886418;

  public static int res_0x7f1201b2 = 2131886514;

  public static int res_0x7f1201bb = 2131886523;

  public static int res_0x7f1201f4 = 2131886580;

  public static int res_0x7f120228 = 2131886632;

  public static int res_0x7f1202c6 = 2131886790;

  public static int res_0x7f1202fa = 2131886842;

  public static int res_0x7f120251 = 2131886673;

  public static int res_0x7f120285 = 2131886725;

  public static int res_0x7f12032d = 2131886893;

  public static int res_0x7f120361 = 2131886945;

  public static int res_0x7f120394 = 2131886996;

  public static int res_0x7f1203c9 = 2131887049;

  public static int res_0x7f1203fd = 2131887101;

  public static int res_0x7f120431 = 2131887153;

  public static int res_0x7f120465 = 2131887205;

  public static int res_0x7f12002e = 2131886126;

  public static int res_0x7f120050 = 2131886160;

  public static int res_0x7f120091 = 2131886225;

  public static int res_0x7f1200cb = 2131886283;

  public static int res_0x7f1200ff = 2131886335;

  public static int res_0x7f120153 = 2131886419;

  public static int res_0x7f1201b3 = 2131886515;

  public static int res_0x7f1201bc = 2131886524;

  public static int res_0x7f1201f5 = 2131886581;

  public static int res_0x7f120229 = 2131886633;

  public static int res_0x7f1202c7 = 2131886791;

  /**
   * res_0x7f120008 holds 2131886088, which is offset 8. It lies between
   * TheQuickBrownFoxJumpsOverLazyDog at 7 and DraneLia at 9, even though it is declared near the
   * end of the file, far from both.
   */
  public static int res_0x7f120008 = 2131886088;

  public static int res_0x7f1202fb = 2131886843;

  public static int res_0x7f120252 = 2131886674;

  public static int res_0x7f120286 = 2131886726;

  public static int res_0x7f12032e = 2131886894;

  public static int res_0x7f120362 = 2131886946;

  public static int res_0x7f120395 = 2131886997;

  public static int res_0x7f1203ca = 2131887050;

  public static int res_0x7f1203fe = 2131887102;

  public static int res_0x7f120436 = 2131887158;

  public static int res_0x7f120466 = 2131887206;

  /**
   * res_0x7f120006 holds 2131886086, which is offset 6. It is the last field initialized in the
   * static initializer, since Java assigns static fields in source order. That order has no
   * visible effect here, because every initializer is a literal and none reads another field.
   * Offset 6 sits between ThisIsFineDogInBurningRoom at 5 and TheQuickBrownFoxJumpsOverLazyDog at
   * 7.
   */
  public static int res_0x7f120006 = 2131886086;
}
