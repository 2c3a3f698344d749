/*
 * Holds public static int values under fixed names, and the private constructor stops the class
 * from being instantiated, so the values are reached only through the class name.
 */
package androidx.media3.session;

public final class N1 {
  private N1() {}

  /**
   * None of these fields is final, so any code can reassign them and later reads see the new
   * value. They are also not compile-time constants, so they cannot be used as switch case labels.
   */
  public static int DraneLia = 2131558531;
  public static int EatSleepCodeRepeatNoSpaces = 2131558536;
  public static int DalneTia = 2131558538;
  public static int CalraZo = 2131558492;
  public static int LifeIsShortUsePythonOrKotlin = 2131558541;
  public static int MayTheForceBeWithYouAlways = 2131558542;
  public static int MyCodeHasNoBugsOnlyFeatures = 2131558534;
  public static int QwErTyUiOpAsDfGhJkLzXcVbNm789 = 2131558493;
  public static int TheQuickBrownFoxJumpsOverLazyDog = 2131558496;
  public static int ThisIsFineDogInBurningRoom = 2131558494;
  public static int ToBeOrNotToBeThatIsTheQuestion = 2131558539;
  public static int WhyDidTheChickenCrossTheRoad = 2131558490;
  public static int WhySoSeriousLetsHaveFun = 2131558532;
  public static int a = 2131558543;
  public static int aBcDeFgHiJkLmNoPqRsTuVwXyZ123 = 2131558491;
  public static int acsXDr5tFvGyHnUjMk8oLp9iQw7 = 2131558535;
  public static int b = 2131558544;
  public static int c = 2131558545;
  public static int lKjHgFdSaPqWeRtYuIoMnBvCxZ123 = 2131558533;
  public static int mNbVcXzAsDfGhJkLpOqWeRtYuI456 = 2131558540;
  public static int nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = 2131558430;
  public static int pOaQsWdEfRgThYjUkIl9o8mN7bV6 = 2131558537;
  public static int zXcVbNmAsDfGhJkLpOqWeRtYuI987 = 2131558497;
  public static int ಠ_ಠ = 2131558495;
}
