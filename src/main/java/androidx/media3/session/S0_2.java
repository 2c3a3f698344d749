/*
 * Carries a command and a Bundle of arguments and forwards them, together with the caller's
 * controller and sequence number, to static handlers when one of two interface methods is called.
 * The kind set at construction picks the W0_2 handler in DraneLia, and the other method does not
 * read it.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class S0_2 implements Z0_2, C1 {
  // 0 forwards to W0_2.WhyDidTheChickenCrossTheRoad, any other value to W0_2.DalneTia.
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final Q1 zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final Bundle DraneLia;

  /**
   * kind only affects DraneLia. args is stored as given, without a copy.
   */
  public S0_2(int kind, Q1 command, Bundle args) {
    this.TheQuickBrownFoxJumpsOverLazyDog = kind;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = command;
    this.DraneLia = args;
  }

  @Override
  public void DraneLia(N0_2 controller, int seq)
      throws RemoteException {
    switch (TheQuickBrownFoxJumpsOverLazyDog) {
      case 0:
        W0_2.WhyDidTheChickenCrossTheRoad(
            zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, controller, seq);
        return;
      default:
        W0_2.DalneTia(
            zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, controller, seq);
        return;
    }
  }

  @Override
  public Object pOaQsWdEfRgThYjUkIl9o8mN7bV6(W0_2 context, L0_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 callback, int phase) {
    // The result of y1.z3 is returned unchanged, whatever the kind is.
    return y1.z3(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, context, callback, phase);
  }
}
