/*
 * Holds thirty-two named int values as public static fields: twenty-one word-style names matching
 * those in AttrIds, plus resA through resK.
 */
package CalraZo;

/**
 * As in AttrIds, the fields are not final, so callers read whatever value was last assigned and
 * cannot use these fields as switch case labels.
 */
public final class ResIds {
  public static int resFruit = 2131558409;
  
  public static int resCodeRepeat = 2131558414;
  
  public static int resProdTest = 2131558416;
  
  public static int resPineapple = 2131558403;
  
  public static int resPythonOrKotlin = 2131558419;
  
  public static int resForce = 2131558420;
  
  public static int resNoBugs = 2131558412;
  
  public static int resQwerty = 2131558404;
  
  public static int resQuickFox = 2131558407;
  
  public static int resFineDog = 2131558405;
  
  public static int resQuestion = 2131558417;
  
  public static int resChicken = 2131558401;
  
  public static int resSerious = 2131558410;
  
  /**
   * resA to resG continue the word-style run, taking 2131558421 through 2131558427 right after
   * resForce; resH then jumps to 2131558546, and resK skips 2131558549.
   */
  public static int resA = 2131558421;
  
  public static int resAlphabet = 2131558402;
  
  public static int resRandomSeq = 2131558413;
  
  public static int resB = 2131558422;
  
  public static int resC = 2131558423;
  
  public static int resD = 2131558424;
  
  public static int resE = 2131558425;
  
  public static int resF = 2131558426;
  
  public static int resG = 2131558427;
  
  public static int resH = 2131558546;
  
  public static int resI = 2131558547;
  
  public static int resJ = 2131558548;
  
  public static int resK = 2131558550;
  
  public static int resReverseAlpha = 2131558411;
  
  public static int resMnbv = 2131558418;
  
  public static int resScrambled = 2131558400;
  
  public static int resPoaq = 2131558415;
  
  public static int resZxcv = 2131558408;
  
  public static int resEmoticon = 2131558406;
  
  private ResIds() {}
}
