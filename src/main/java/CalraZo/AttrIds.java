/*
 * Holds a flat table of named int values as public static fields, with no methods that read or
 * combine them. Each name is a letter alone, a letter with a digit suffix from 0 to 3, or one of
 * twenty-one word-style names such as attrFruit. Sorted by value, the fields form bands: first the
 * word-style names, then lowercase letters alone, then uppercase letters alone, then for each
 * suffix from 0 to 3 the lowercase letters followed by the uppercase ones. Each band rises from a
 * to z or A to Z, so every value is distinct, running from 2130968578 (attrScrambled) to
 * 2130969946 (attrR3). The source order mixes these bands, so a field's place in the file says
 * nothing about its value.
 */
package CalraZo;

/**
 * The class is final and its constructor is private, so it is never subclassed or instantiated
 * from outside; code reaches the values only through the class name, as in AttrIds.attrA.
 */
public final class AttrIds {
  /**
   * No field is final, so none is a compile-time constant: javac does not inline them into other
   * classes, any class may assign a new value that every later reader sees, and they cannot be
   * used as case labels in a switch.
   */
  public static int attrA = 2130968647;
  
  public static int attrA0 = 2130968952;
  
  /**
   * The A group shows the suffix pattern: attrA 2130968647, attrA0 2130968952, attrA1 2130969328,
   * attrA2 2130969661 and attrA3 2130969878, each digit landing in a higher band than the one
   * before.
   */
  public static int attrA1 = 2130969328;
  
  public static int attrA2 = 2130969661;
  
  public static int attrA3 = 2130969878;
  
  public static int attrB = 2130968648;
  
  public static int attrB0 = 2130968962;
  
  public static int attrB1 = 2130969329;
  
  public static int attrB2 = 2130969670;
  
  public static int attrB3 = 2130969879;
  
  /**
   * attrFruit sits between the B and C groups in the source, but its value 2130968587 belongs to
   * the word-style band, which covers 2130968578 through 2130968598 with every number used exactly
   * once.
   */
  public static int attrFruit = 2130968587;
  
  public static int attrC = 2130968649;
  
  public static int attrC0 = 2130968969;
  
  public static int attrC1 = 2130969330;
  
  public static int attrC2 = 2130969671;
  
  public static int attrC3 = 2130969881;
  
  public static int attrD = 2130968653;
  
  public static int attrD0 = 2130968970;
  
  public static int attrD1 = 2130969331;
  
  public static int attrD2 = 2130969672;
  
  public static int attrD3 = 2130969887;
  
  public static int attrE = 2130968660;
  
  public static int attrE0 = 2130968971;
  
  public static int attrE1 = 2130969332;
  
  public static int attrE2 = 2130969673;
  
  public static int attrE3 = 2130969899;
  
  /**
   * attrCodeRepeat (2130968592) and resCodeRepeat in ResIds (2131558414) differ by 589822, and
   * every word-style pair across the two classes differs by that same amount; neither class
   * derives one value from the other, so changing a value on one side leaves its partner where it
   * was.
   */
  public static int attrCodeRepeat = 2130968592;
  
  public static int attrF = 2130968661;
  
  public static int attrF0 = 2130968972;
  
  public static int attrF1 = 2130969333;
  
  public static int attrF2 = 2130969679;
  
  public static int attrF3 = 2130969900;
  
  public static int attrG = 2130968662;
  
  public static int attrG0 = 2130968973;
  
  public static int attrG1 = 2130969334;
  
  public static int attrG2 = 2130969690;
  
  public static int attrG3 = 2130969922;
  
  public static int attrH = 2130968663;
  
  public static int attrH0 = 2130968975;
  
  public static int attrH1 = 2130969335;
  
  public static int attrH2 = 2130969704;
  
  public static int attrH3 = 2130969928;
  
  public static int attrI = 2130968681;
  
  public static int attrI0 = 2130968978;
  
  public static int attrI1 = 2130969336;
  
  public static int attrI2 = 2130969709;
  
  public static int attrI3 = 2130969937;
  
  /**
   * attrProdTest (2130968594) and attrPineapple (2130968581) are neighbours in the source yet
   * thirteen apart in value, so finding a field by its number means searching the whole class, not
   * reading nearby lines.
   */
  public static int attrProdTest = 2130968594;
  
  public static int attrPineapple = 2130968581;
  
  public static int attrJ = 2130968704;
  
  public static int attrJ0 = 2130968980;
  
  public static int attrJ1 = 2130969337;
  
  public static int attrJ2 = 2130969710;
  
  public static int attrJ3 = 2130969938;
  
  public static int attrK = 2130968724;
  
  public static int attrK0 = 2130968985;
  
  public static int attrK1 = 2130969338;
  
  public static int attrK2 = 2130969712;
  
  public static int attrK3 = 2130969939;
  
  public static int attrL = 2130968725;
  
  public static int attrL0 = 2130968986;
  
  public static int attrL1 = 2130969339;
  
  public static int attrL2 = 2130969713;
  
  public static int attrL3 = 2130969940;
  
  public static int attrPythonOrKotlin = 2130968597;
  
  public static int attrM = 2130968726;
  
  public static int attrM0 = 2130968987;
  
  public static int attrM1 = 2130969340;
  
  public static int attrM2 = 2130969714;
  
  public static int attrM3 = 2130969941;
  
  /**
   * attrForce, 2130968598, is the top of the word-style band; the very next number, 2130968599,
   * belongs to attrLowerA.
   */
  public static int attrForce = 2130968598;
  
  public static int attrNoBugs = 2130968590;
  
  public static int attrN = 2130968727;
  
  public static int attrN0 = 2130968988;
  
  public static int attrN1 = 2130969342;
  
  public static int attrN2 = 2130969720;
  
  public static int attrN3 = 2130969942;
  
  public static int attrO = 2130968728;
  
  public static int attrO0 = 2130968989;
  
  public static int attrO1 = 2130969418;
  
  public static int attrO2 = 2130969725;
  
  public static int attrO3 = 2130969943;
  
  public static int attrP = 2130968729;
  
  public static int attrP0 = 2130968990;
  
  public static int attrP1 = 2130969426;
  
  public static int attrP2 = 2130969726;
  
  public static int attrP3 = 2130969944;
  
  public static int attrQ = 2130968730;
  
  public static int attrQ0 = 2130968991;
  
  public static int attrQ1 = 2130969427;
  
  public static int attrQ2 = 2130969727;
  
  public static int attrQ3 = 2130969945;
  
  public static int attrQwerty = 2130968582;
  
  public static int attrR = 2130968732;
  
  public static int attrR0 = 2130968992;
  
  public static int attrR1 = 2130969488;
  
  public static int attrR2 = 2130969728;
  
  public static int attrR3 = 2130969946;
  
  /**
   * From S to Z the uppercase groups stop at suffix 2, unlike A to R and every lowercase group,
   * which reach suffix 3; a name such as attrS3 has no field, so a lookup built by appending 3
   * finds nothing for those letters.
   */
  public static int attrS = 2130968735;
  
  public static int attrS0 = 2130968993;
  
  public static int attrS1 = 2130969489;
  
  public static int attrS2 = 2130969762;
  
  public static int attrT = 2130968737;
  
  public static int attrT0 = 2130968994;
  
  public static int attrT1 = 2130969490;
  
  public static int attrT2 = 2130969785;
  
  public static int attrQuickFox = 2130968585;
  
  public static int attrFineDog = 2130968583;
  
  public static int attrQuestion = 2130968595;
  
  public static int attrU = 2130968738;
  
  public static int attrU0 = 2130968998;
  
  public static int attrU1 = 2130969492;
  
  public static int attrU2 = 2130969787;
  
  public static int attrV = 2130968739;
  
  public static int attrV0 = 2130968999;
  
  public static int attrV1 = 2130969500;
  
  public static int attrV2 = 2130969788;
  
  public static int attrW = 2130968740;
  
  public static int attrW0 = 2130969002;
  
  public static int attrW1 = 2130969510;
  
  public static int attrW2 = 2130969789;
  
  public static int attrChicken = 2130968579;
  
  public static int attrSerious = 2130968588;
  
  /**
   * attrX (2130968762) follows attrW (2130968740) after a gap of 22, while attrX, attrY and attrZ
   * are consecutive; no field in this class uses the numbers inside such gaps.
   */
  public static int attrX = 2130968762;
  
  public static int attrX0 = 2130969003;
  
  public static int attrX1 = 2130969512;
  
  public static int attrX2 = 2130969791;
  
  public static int attrY = 2130968763;
  
  public static int attrY0 = 2130969004;
  
  public static int attrY1 = 2130969514;
  
  public static int attrY2 = 2130969792;
  
  /**
   * attrZ at 2130968764 is the top of the uppercase-alone band, and attrLowerA0 at 2130968765
   * opens the lowercase suffix-0 band directly above it.
   */
  public static int attrZ = 2130968764;
  
  public static int attrZ0 = 2130969005;
  
  public static int attrZ1 = 2130969517;
  
  public static int attrZ2 = 2130969793;
  
  /**
   * The lowercase-alone band starts here at 2130968599 and rises to attrLowerZ at 2130968646, one
   * below attrA at 2130968647; it skips some numbers, such as 2130968612 between attrLowerM and
   * attrLowerN.
   */
  public static int attrLowerA = 2130968599;
  
  public static int attrLowerA0 = 2130968765;
  
  public static int attrLowerA1 = 2130969009;
  
  public static int attrLowerA2 = 2130969519;
  
  public static int attrLowerA3 = 2130969794;
  
  /**
   * attrAlphabet and attrRandomSeq, though placed after the lowercase a group, hold 2130968580 and
   * 2130968591, which lie in the word-style band below every lowercase field.
   */
  public static int attrAlphabet = 2130968580;
  
  public static int attrRandomSeq = 2130968591;
  
  public static int attrLowerB = 2130968600;
  
  public static int attrLowerB0 = 2130968776;
  
  public static int attrLowerB1 = 2130969032;
  
  public static int attrLowerB2 = 2130969521;
  
  public static int attrLowerB3 = 2130969805;
  
  public static int attrLowerC = 2130968601;
  
  public static int attrLowerC0 = 2130968811;
  
  public static int attrLowerC1 = 2130969066;
  
  public static int attrLowerC2 = 2130969522;
  
  public static int attrLowerC3 = 2130969806;
  
  public static int attrLowerD = 2130968602;
  
  public static int attrLowerD0 = 2130968818;
  
  public static int attrLowerD1 = 2130969102;
  
  public static int attrLowerD2 = 2130969523;
  
  public static int attrLowerD3 = 2130969817;
  
  public static int attrLowerE = 2130968603;
  
  public static int attrLowerE0 = 2130968819;
  
  public static int attrLowerE1 = 2130969111;
  
  public static int attrLowerE2 = 2130969548;
  
  public static int attrLowerE3 = 2130969827;
  
  public static int attrLowerF = 2130968604;
  
  public static int attrLowerF0 = 2130968820;
  
  public static int attrLowerF1 = 2130969119;
  
  public static int attrLowerF2 = 2130969549;
  
  public static int attrLowerF3 = 2130969828;
  
  public static int attrLowerG = 2130968605;
  
  public static int attrLowerG0 = 2130968830;
  
  public static int attrLowerG1 = 2130969126;
  
  public static int attrLowerG2 = 2130969550;
  
  public static int attrLowerG3 = 2130969839;
  
  public static int attrLowerH = 2130968606;
  
  public static int attrLowerH0 = 2130968831;
  
  public static int attrLowerH1 = 2130969142;
  
  public static int attrLowerH2 = 2130969554;
  
  public static int attrLowerH3 = 2130969840;
  
  public static int attrLowerI = 2130968607;
  
  public static int attrLowerI0 = 2130968832;
  
  public static int attrLowerI1 = 2130969150;
  
  public static int attrLowerI2 = 2130969557;
  
  public static int attrLowerI3 = 2130969841;
  
  public static int attrLowerJ = 2130968608;
  
  public static int attrLowerJ0 = 2130968833;
  
  public static int attrLowerJ1 = 2130969158;
  
  public static int attrLowerJ2 = 2130969558;
  
  public static int attrLowerJ3 = 2130969847;
  
  public static int attrLowerK = 2130968609;
  
  public static int attrLowerK0 = 2130968835;
  
  public static int attrLowerK1 = 2130969159;
  
  public static int attrLowerK2 = 2130969562;
  
  public static int attrLowerK3 = 2130969848;
  
  public static int attrLowerL = 2130968610;
  
  public static int attrLowerL0 = 2130968836;
  
  public static int attrLowerL1 = 2130969163;
  
  public static int attrLowerL2 = 2130969563;
  
  public static int attrLowerL3 = 2130969849;
  
  /**
   * attrReverseAlpha, 2130968589, is one more than attrSerious and one less than attrNoBugs, an
   * adjacency visible only by value since those fields are declared far apart.
   */
  public static int attrReverseAlpha = 2130968589;
  
  public static int attrLowerM = 2130968611;
  
  public static int attrLowerM0 = 2130968837;
  
  public static int attrLowerM1 = 2130969170;
  
  public static int attrLowerM2 = 2130969565;
  
  public static int attrLowerM3 = 2130969854;
  
  public static int attrMnbv = 2130968596;
  
  public static int attrLowerN = 2130968613;
  
  public static int attrLowerN0 = 2130968838;
  
  public static int attrLowerN1 = 2130969171;
  
  public static int attrLowerN2 = 2130969567;
  
  public static int attrLowerN3 = 2130969855;
  
  /**
   * attrScrambled holds 2130968578, the smallest value in the class, even though it is declared
   * near the middle.
   */
  public static int attrScrambled = 2130968578;
  
  public static int attrLowerO = 2130968615;
  
  public static int attrLowerO0 = 2130968863;
  
  public static int attrLowerO1 = 2130969172;
  
  public static int attrLowerO2 = 2130969568;
  
  public static int attrLowerO3 = 2130969857;
  
  public static int attrLowerP = 2130968619;
  
  public static int attrLowerP0 = 2130968865;
  
  public static int attrLowerP1 = 2130969177;
  
  public static int attrLowerP2 = 2130969569;
  
  public static int attrLowerP3 = 2130969861;
  
  public static int attrPoaq = 2130968593;
  
  public static int attrLowerQ = 2130968620;
  
  public static int attrLowerQ0 = 2130968887;
  
  public static int attrLowerQ1 = 2130969184;
  
  public static int attrLowerQ2 = 2130969609;
  
  public static int attrLowerQ3 = 2130969862;
  
  public static int attrLowerR = 2130968621;
  
  public static int attrLowerR0 = 2130968894;
  
  public static int attrLowerR1 = 2130969191;
  
  public static int attrLowerR2 = 2130969610;
  
  public static int attrLowerR3 = 2130969863;
  
  public static int attrLowerS = 2130968622;
  
  public static int attrLowerS0 = 2130968904;
  
  public static int attrLowerS1 = 2130969193;
  
  public static int attrLowerS2 = 2130969612;
  
  public static int attrLowerS3 = 2130969864;
  
  public static int attrLowerT = 2130968624;
  
  public static int attrLowerT0 = 2130968905;
  
  public static int attrLowerT1 = 2130969207;
  
  public static int attrLowerT2 = 2130969613;
  
  public static int attrLowerT3 = 2130969865;
  
  public static int attrLowerU = 2130968626;
  
  public static int attrLowerU0 = 2130968906;
  
  public static int attrLowerU1 = 2130969236;
  
  public static int attrLowerU2 = 2130969614;
  
  public static int attrLowerU3 = 2130969866;
  
  public static int attrLowerV = 2130968637;
  
  public static int attrLowerV0 = 2130968907;
  
  public static int attrLowerV1 = 2130969238;
  
  public static int attrLowerV2 = 2130969615;
  
  public static int attrLowerV3 = 2130969869;
  
  public static int attrLowerW = 2130968638;
  
  public static int attrLowerW0 = 2130968908;
  
  public static int attrLowerW1 = 2130969322;
  
  public static int attrLowerW2 = 2130969634;
  
  public static int attrLowerW3 = 2130969870;
  
  public static int attrLowerX = 2130968643;
  
  public static int attrLowerX0 = 2130968909;
  
  public static int attrLowerX1 = 2130969325;
  
  public static int attrLowerX2 = 2130969636;
  
  public static int attrLowerX3 = 2130969872;
  
  public static int attrLowerY = 2130968645;
  
  public static int attrLowerY0 = 2130968910;
  
  public static int attrLowerY1 = 2130969326;
  
  public static int attrLowerY2 = 2130969640;
  
  public static int attrLowerY3 = 2130969875;
  
  public static int attrLowerZ = 2130968646;
  
  public static int attrLowerZ0 = 2130968920;
  
  /**
   * attrLowerZ1 at 2130969327 and attrA1 at 2130969328 meet at the boundary between the lowercase
   * and uppercase suffix-1 bands.
   */
  public static int attrLowerZ1 = 2130969327;
  
  public static int attrLowerZ2 = 2130969641;
  
  /**
   * attrLowerZ3 (2130969876) ends the lowercase suffix-3 band; the uppercase suffix-3 band above
   * it begins at attrA3 (2130969878) and ends at attrR3 (2130969946), the largest value here.
   */
  public static int attrLowerZ3 = 2130969876;
  
  public static int attrZxcv = 2130968586;
  
  /**
   * attrEmoticon, the last field declared, holds 2130968584, near the bottom of the range rather
   * than the top.
   */
  public static int attrEmoticon = 2130968584;
  
  /**
   * Nothing inside the class calls this constructor, so no instance ever exists; its only effect
   * is to stop the compiler from adding a public default constructor.
   */
  private AttrIds() {}
}
