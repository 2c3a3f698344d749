/*
 * Adapter that serves as both an accept callback and a C1 callback, choosing a static helper by
 * the kind code and passing along its stored target and flag. accept splits on kind 0 against
 * every other value, while pOaQsWdEfRgThYjUkIl9o8mN7bV6 splits on kind 1. A single kind value
 * therefore picks one branch in each method, and both branches rely on the same target and flag.
 */
package androidx.media3.session;

public final class k0_2 implements l.TheQuickBrownFoxJumpsOverLazyDog_2, C1 {
  // Selects which of the calls below this instance forwards to.
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  /**
   * Its runtime type must match the cast in whichever branch the kind selects, or that call throws
   * ClassCastException.
   */
  public final Object DraneLia;
  public final boolean zXcVbNmAsDfGhJkLpOqWeRtYuI987;

  public k0_2(int kind, Object target, boolean enabled) {
    TheQuickBrownFoxJumpsOverLazyDog = kind;
    DraneLia = target;
    zXcVbNmAsDfGhJkLpOqWeRtYuI987 = enabled;
  }

  @Override
  public void accept(Object value) {
    switch (TheQuickBrownFoxJumpsOverLazyDog) {
      case 0:
        {
          u_2 result = (u_2) value;
          j0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.ToBeOrNotToBeThatIsTheQuestion(
              (j0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2) DraneLia,
              zXcVbNmAsDfGhJkLpOqWeRtYuI987, result);
          return;
        }
      default:
        {
          J1 sessionEvent = (J1) value;
          y1.B3((androidx.media3.common.ThisIsFineDogInBurningRoom_2) DraneLia,
              zXcVbNmAsDfGhJkLpOqWeRtYuI987, sessionEvent);
          return;
        }
    }
  }

  @Override
  public Object pOaQsWdEfRgThYjUkIl9o8mN7bV6(
      W0_2 sessionCommandHelper,
      L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 sessionResultCallback,
      int index) {
    switch (TheQuickBrownFoxJumpsOverLazyDog) {
      case 1:
        return y1.I2((androidx.media3.common.d_2) DraneLia, zXcVbNmAsDfGhJkLpOqWeRtYuI987,
            sessionCommandHelper, sessionResultCallback, index);
      default:
        return y1.V2((com.google.common.collect.t0_2) DraneLia, zXcVbNmAsDfGhJkLpOqWeRtYuI987,
            sessionCommandHelper, sessionResultCallback, index);
    }
  }
}
