/*
 * Keeps view ids as public static ints whose literal values are fixed in the source, and code
 * elsewhere reads them by name. The fields are listed in no numeric order, so finding the name for
 * a value means scanning them all. Every field is non-final, so a single assignment anywhere
 * changes what all later readers get, and none can be used as a switch case label.
 */
package com.lab.salamandermusic;

// View id constants, named after their hexadecimal resource value.
public final class ResourceIds {
  /**
   * Example: res_7f0a0000 holds 2131361792, and adding hexadecimal 36, which is 54, gives the
   * 2131361846 stored here.
   */
  public static int res_7f0a0036 = 2131361846;

  /**
   * Names and values move together: res_7f0a019f is 2131362207 and res_7f0a01a0 two lines below is
   * 2131362208, one apart in both.
   */
  public static int res_7f0a019f = 2131362207;

  /**
   * The gap from res_7f0a0036 to this field is 6 in the name and 6 in the value, 2131361846 to
   * 2131361852.
   */
  public static int res_7f0a003c = 2131361852;

  public static int res_7f0a01a0 = 2131362208;

  /**
   * Hexadecimal c is 12, so this is 2131361792 plus 12, or 2131361804.
   */
  public static int res_7f0a000c = 2131361804;

  public static int res_7f0a003d = 2131361853;

  public static int res_7f0a01a1 = 2131362209;

  public static int res_7f0a003e = 2131361854;

  public static int res_7f0a01df = 2131362271;

  public static int res_7f0a003f = 2131361855;

  public static int res_7f0a01ea = 2131362282;

  public static int res_7f0a0012 = 2131361810;

  public static int res_7f0a0040 = 2131361856;

  public static int res_7f0a0207 = 2131362311;

  public static int res_7f0a0041 = 2131361857;

  public static int res_7f0a0208 = 2131362312;

  public static int res_7f0a0044 = 2131361860;

  public static int res_7f0a0216 = 2131362326;

  public static int res_7f0a0045 = 2131361861;

  public static int res_7f0a021b = 2131362331;

  public static int res_7f0a0015 = 2131361813;

  public static int res_7f0a0004 = 2131361796;

  public static int res_7f0a0046 = 2131361862;

  public static int res_7f0a021c = 2131362332;

  public static int res_7f0a0047 = 2131361863;

  public static int res_7f0a0221 = 2131362337;

  public static int res_7f0a0048 = 2131361864;

  public static int res_7f0a0222 = 2131362338;

  public static int res_7f0a0018 = 2131361816;

  public static int res_7f0a0049 = 2131361865;

  public static int res_7f0a0223 = 2131362339;

  public static int res_7f0a0019 = 2131361817;

  public static int res_7f0a000f = 2131361807;

  public static int res_7f0a004a = 2131361866;

  public static int res_7f0a0224 = 2131362340;

  public static int res_7f0a004b = 2131361867;

  public static int res_7f0a0225 = 2131362341;

  public static int res_7f0a004c = 2131361868;

  public static int res_7f0a0231 = 2131362353;

  /**
   * Neighbouring lines can be far apart in value: this is 2131361869 and the next field,
   * res_7f0a0232, is 2131362354, a gap of 485 that matches hexadecimal 232 minus 4d.
   */
  public static int res_7f0a004d = 2131361869;

  public static int res_7f0a0232 = 2131362354;

  public static int res_7f0a0005 = 2131361797;

  public static int res_7f0a004e = 2131361870;

  public static int res_7f0a0233 = 2131362355;

  public static int res_7f0a004f = 2131361871;

  public static int res_7f0a0244 = 2131362372;

  public static int res_7f0a0050 = 2131361872;

  public static int res_7f0a0248 = 2131362376;

  public static int res_7f0a0008 = 2131361800;

  public static int res_7f0a0006 = 2131361798;

  public static int res_7f0a0016 = 2131361814;

  public static int res_7f0a0051 = 2131361873;

  public static int res_7f0a024d = 2131362381;

  /**
   * Hexadecimal 8d is 141, giving 2131361792 plus 141, or 2131361933.
   */
  public static int res_7f0a008d = 2131361933;

  public static int res_7f0a024e = 2131362382;

  public static int res_7f0a0090 = 2131361936;

  public static int res_7f0a024f = 2131362383;

  public static int res_7f0a0001 = 2131361793;

  public static int res_7f0a000d = 2131361805;

  public static int res_7f0a009f = 2131361951;

  public static int res_7f0a0252 = 2131362386;

  public static int res_7f0a00a0 = 2131361952;

  public static int res_7f0a025b = 2131362395;

  public static int res_7f0a00ae = 2131361966;

  public static int res_7f0a0271 = 2131362417;

  public static int res_7f0a001a = 2131361818;

  public static int res_7f0a00b4 = 2131361972;

  public static int res_7f0a027d = 2131362429;

  public static int res_7f0a0003 = 2131361795;

  /**
   * Hexadecimal 10 is 16, so this holds 2131361808, sixteen above the zero-suffix field.
   */
  public static int res_7f0a0010 = 2131361808;

  public static int res_7f0a001b = 2131361819;

  public static int res_7f0a00b5 = 2131361973;

  public static int res_7f0a027e = 2131362430;

  public static int res_7f0a001c = 2131361820;

  public static int res_7f0a00b6 = 2131361974;

  public static int res_7f0a0287 = 2131362439;

  public static int res_7f0a001d = 2131361821;

  public static int res_7f0a00b7 = 2131361975;

  public static int res_7f0a0288 = 2131362440;

  public static int res_7f0a001e = 2131361822;

  public static int res_7f0a00be = 2131361982;

  public static int res_7f0a0289 = 2131362441;

  public static int res_7f0a001f = 2131361823;

  public static int res_7f0a00bf = 2131361983;

  public static int res_7f0a028f = 2131362447;

  public static int res_7f0a0020 = 2131361824;

  public static int res_7f0a00c0 = 2131361984;

  public static int res_7f0a0290 = 2131362448;

  public static int res_7f0a0021 = 2131361825;

  public static int res_7f0a00c1 = 2131361985;

  public static int res_7f0a0299 = 2131362457;

  public static int res_7f0a0022 = 2131361826;

  public static int res_7f0a00c2 = 2131361986;

  public static int res_7f0a029d = 2131362461;

  public static int res_7f0a0024 = 2131361828;

  public static int res_7f0a00e0 = 2131362016;

  public static int res_7f0a02aa = 2131362474;

  /**
   * Hexadecimal 25 is 37, so this holds 2131361792 plus 37, or 2131361829.
   */
  public static int res_7f0a0025 = 2131361829;

  public static int res_7f0a0105 = 2131362053;

  public static int res_7f0a02ab = 2131362475;

  public static int res_7f0a0026 = 2131361830;

  public static int res_7f0a0106 = 2131362054;

  public static int res_7f0a02ac = 2131362476;

  public static int res_7f0a000e = 2131361806;

  public static int res_7f0a0027 = 2131361831;

  public static int res_7f0a0164 = 2131362148;

  public static int res_7f0a02ae = 2131362478;

  public static int res_7f0a0017 = 2131361815;

  public static int res_7f0a0028 = 2131361832;

  public static int res_7f0a017a = 2131362170;

  public static int res_7f0a02bc = 2131362492;

  /**
   * The base of this table: with a zero suffix it holds 2131361792 itself, and each worked example
   * above is an offset from it.
   */
  public static int res_7f0a0000 = 2131361792;

  public static int res_7f0a0029 = 2131361833;

  public static int res_7f0a0183 = 2131362179;

  public static int res_7f0a02bd = 2131362493;

  public static int res_7f0a002a = 2131361834;

  public static int res_7f0a018c = 2131362188;

  public static int res_7f0a02be = 2131362494;

  public static int res_7f0a0014 = 2131361812;

  public static int res_7f0a002b = 2131361835;

  /**
   * Hexadecimal 18e is 398, so this holds 2131361792 plus 398, or 2131362190.
   */
  public static int res_7f0a018e = 2131362190;

  public static int res_7f0a02bf = 2131362495;

  public static int res_7f0a002c = 2131361836;

  public static int res_7f0a0195 = 2131362197;

  public static int res_7f0a02c0 = 2131362496;

  public static int res_7f0a002e = 2131361838;

  public static int res_7f0a0196 = 2131362198;

  public static int res_7f0a02c1 = 2131362497;

  public static int res_7f0a002f = 2131361839;

  public static int res_7f0a0197 = 2131362199;

  /**
   * The largest suffix in the table, 2d0, is 720, so this holds 2131361792 plus 720, or
   * 2131362512.
   */
  public static int res_7f0a02d0 = 2131362512;

  public static int res_7f0a0030 = 2131361840;

  public static int res_7f0a0198 = 2131362200;

  public static int res_7f0a0031 = 2131361841;

  public static int res_7f0a0199 = 2131362201;

  public static int res_7f0a0032 = 2131361842;

  public static int res_7f0a019a = 2131362202;

  public static int res_7f0a0033 = 2131361843;

  public static int res_7f0a019b = 2131362203;

  public static int res_7f0a0034 = 2131361844;

  public static int res_7f0a019c = 2131362204;

  public static int res_7f0a0035 = 2131361845;

  public static int res_7f0a019d = 2131362205;

  public static int res_7f0a0009 = 2131361801;

  public static int res_7f0a0007 = 2131361799;

  /**
   * Private constructor, so code outside the class cannot create an instance and the fields are
   * reached through the class name.
   */
  private ResourceIds() {}
}
