/*
 * Holds the arguments for one deferred call and forwards them to a static helper when invoked. The
 * first constructor fixes kind 2 and stores a b0_2 with a list for nG7kP2qR9xY4vL1wZ8tS5uA3dF6,
 * which hands both ints to b0_2.P1. The second stores a key and params for
 * pOaQsWdEfRgThYjUkIl9o8mN7bV6, where kind 0 reaches y1.g3 and any other kind reaches y1.t3, with
 * the helper cast to B0_2.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

public final class l1 implements C1, c0_2 {
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final Object zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  /**
   * Holds a List or params depending on the constructor, so each method casts it to the type its
   * own path expects.
   */
  public final Object lKjHgFdSaPqWeRtYuIoMnBvCxZ123;
  public final int DraneLia;
  public final int WhySoSeriousLetsHaveFun;

  public l1(b0_2 sessionTaskRunner, List list, int firstInt, int secondInt) {
    TheQuickBrownFoxJumpsOverLazyDog = 2;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = sessionTaskRunner;
    this.lKjHgFdSaPqWeRtYuIoMnBvCxZ123 = list;
    DraneLia = firstInt;
    WhySoSeriousLetsHaveFun = secondInt;
  }

  public l1(String key, int firstInt, int secondInt, MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 params, int kind) {
    TheQuickBrownFoxJumpsOverLazyDog = kind;
    zXcVbNmAsDfGhJkLpOqWeRtYuI987 = key;
    DraneLia = firstInt;
    WhySoSeriousLetsHaveFun = secondInt;
    lKjHgFdSaPqWeRtYuIoMnBvCxZ123 = params;
  }

  @Override
  public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c_2 resultCallback2, int index) throws RemoteException {
    b0_2.P1((b0_2) zXcVbNmAsDfGhJkLpOqWeRtYuI987, (List) lKjHgFdSaPqWeRtYuIoMnBvCxZ123, DraneLia,
        WhySoSeriousLetsHaveFun, resultCallback2, index);
  }

  @Override
  public Object pOaQsWdEfRgThYjUkIl9o8mN7bV6(W0_2 sessionCommandHelper,
      L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 sessionResultCallback, int index) {
    switch (TheQuickBrownFoxJumpsOverLazyDog) {
      case 0:
        {
          // sessionCommandHelper must be a B0_2 here, or the cast throws ClassCastException before
          // any helper runs.
          B0_2 session = (B0_2) sessionCommandHelper;
          int firstInt = DraneLia;
          int secondInt = WhySoSeriousLetsHaveFun;
          return y1.g3((String) zXcVbNmAsDfGhJkLpOqWeRtYuI987, firstInt, secondInt,
              (MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) lKjHgFdSaPqWeRtYuIoMnBvCxZ123, session,
              sessionResultCallback, index);
        }
      default:
        {
          B0_2 session = (B0_2) sessionCommandHelper;
          int firstInt = DraneLia;
          int secondInt = WhySoSeriousLetsHaveFun;
          return y1.t3((String) zXcVbNmAsDfGhJkLpOqWeRtYuI987, firstInt, secondInt,
              (MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) lKjHgFdSaPqWeRtYuIoMnBvCxZ123, session,
              sessionResultCallback, index);
        }
    }
  }
}
