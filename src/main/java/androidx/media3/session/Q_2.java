/*
 * Holds a target, a float amount and a kind, and replays them into static calls on f1_2 or b0_2
 * when one of its two interface methods runs. The target is stored as Object and cast only at call
 * time, so it must be an instance of the class that the invoked method casts to.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class Q_2 implements c0_2, g1_2 {

  // 0 forwards to b0_2.S1, any other value to b0_2.S2.
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final Object zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final float DraneLia;

  public Q_2(Object target, float amount, int kind) {
    this.TheQuickBrownFoxJumpsOverLazyDog = kind;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = target;
    this.DraneLia = amount;
  }

  @Override
  public void aBcDeFgHiJkLmNoPqRsTuVwXyZ123(L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 resultCallback) {
    // Kind is ignored here, and a target that isn't an f1_2 throws ClassCastException.
    f1_2.J((f1_2) zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, resultCallback);
  }

  @Override
  public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c_2 controllerCb, int seq) throws RemoteException {
    int localKind = TheQuickBrownFoxJumpsOverLazyDog;
    Object localTarget = zXcVbNmAsDfGhJkLpOqWeRtYuI987;
    float localAmount = DraneLia;
    switch (localKind) {
      case 0:
        b0_2.S1((b0_2) localTarget, localAmount, controllerCb, seq);
        return;
      default:
        b0_2.S2((b0_2) localTarget, localAmount, controllerCb, seq);
        return;
    }
  }
}
