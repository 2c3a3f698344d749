/*
 * Holds public static int values under fixed names, with a private constructor so the class is
 * never instantiated. Unlike N1 it also defines d.
 */
package androidx.media3.session;

public final class O1 {
  private O1() {}

  /**
   * These fields are mutable statics rather than constants, so an assignment anywhere changes what
   * every later reader sees. Because of that they also cannot serve as case labels in a switch.
   */
  public static int DraneLia = 2131820620;
  public static int EatSleepCodeRepeatNoSpaces = 2131820625;
  public static int DalneTia = 2131820627;
  public static int CalraZo = 2131820614;
  public static int LifeIsShortUsePythonOrKotlin = 2131820726;
  public static int MayTheForceBeWithYouAlways = 2131820727;
  public static int MyCodeHasNoBugsOnlyFeatures = 2131820623;
  public static int QwErTyUiOpAsDfGhJkLzXcVbNm789 = 2131820615;
  public static int TheQuickBrownFoxJumpsOverLazyDog = 2131820618;
  public static int ThisIsFineDogInBurningRoom = 2131820616;
  public static int ToBeOrNotToBeThatIsTheQuestion = 2131820628;
  public static int WhyDidTheChickenCrossTheRoad = 2131820612;
  public static int WhySoSeriousLetsHaveFun = 2131820621;
  public static int a = 2131820728;
  public static int aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = 2131820613;
  public static int acsXDr5tFvGyHnUjMk8oLp9iQw7 = 2131820624;
  public static int b = 2131820729;
  public static int c = 2131820730;
  public static int d = 2131820805;
  public static int lKjHgFdSaPqWeRtYuIoMnBvCxZ123 = 2131820622;
  public static int mNbVcXzAsDfGhJkLpOqWeRtYuI456 = 2131820725;
  public static int nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = 2131820609;
  public static int pOaQsWdEfRgThYjUkIl9o8mN7bV6 = 2131820626;
  public static int zXcVbNmAsDfGhJkLpOqWeRtYuI987 = 2131820619;
  public static int ಠ_ಠ = 2131820617;
}
