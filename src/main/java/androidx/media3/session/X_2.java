/*
 * Packs the arguments for one of two deferred calls into four shared Object and int fields whose
 * meaning depends on the constructor used. The first constructor stores a B0_2 session, a string
 * and a library target, which DraneLia forwards with the callback and sequence number to B0_2.L1.
 * The second stores a b0_2, a Q1 and a Bundle, which accept passes to b0_2.T1 together with the
 * value cast to u_2.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class X_2 implements l.TheQuickBrownFoxJumpsOverLazyDog_2, Z0_2 {

  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final Object zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final Object DraneLia;
  public final Object WhySoSeriousLetsHaveFun;

  public X_2(
      B0_2 session,
      String controller,
      int resultType,
      MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 target) {
    this.DraneLia = controller;
    this.TheQuickBrownFoxJumpsOverLazyDog = resultType;
    this.WhySoSeriousLetsHaveFun = target;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = session;
  }

  /**
   * The fields are filled in a different order here so that they line up with the casts in accept.
   */
  public X_2(int resultType, Q1 target, Bundle params, b0_2 callback) {
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = callback;
    this.TheQuickBrownFoxJumpsOverLazyDog = resultType;
    this.DraneLia = target;
    this.WhySoSeriousLetsHaveFun = params;
  }

  @Override
  public void DraneLia(N0_2 callback, int sequenceNumber)
      throws RemoteException {
    B0_2.L1(
        (B0_2) zXcVbNmAsDfGhJkLpOqWeRtYuI987,
        (String) DraneLia,
        TheQuickBrownFoxJumpsOverLazyDog,
        (MediaLibraryService.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2) WhySoSeriousLetsHaveFun,
        callback,
        sequenceNumber);
  }

  @Override
  public void accept(Object value) {
    u_2 params = (u_2) value;
    b0_2.T1(
        (b0_2) zXcVbNmAsDfGhJkLpOqWeRtYuI987,
        (Q1) DraneLia,
        (Bundle) WhySoSeriousLetsHaveFun,
        TheQuickBrownFoxJumpsOverLazyDog,
        params);
  }
}
