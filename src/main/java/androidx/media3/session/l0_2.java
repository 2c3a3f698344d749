/*
 * Runs one of two static s0_2 steps against a b0_2, passing the stored index and collection; kind
 * 0 selects t2 and any other kind selects u2.
 */
package androidx.media3.session;

public final class l0_2 implements r0_2 {
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final int zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final com.google.common.collect.t0_2 DraneLia;

  /**
   * Arguments arrive as items, index, kind but are stored kind first, so call sites must keep this
   * order.
   */
  public l0_2(com.google.common.collect.t0_2 items, int index, int kind) {
    TheQuickBrownFoxJumpsOverLazyDog = kind;
    zXcVbNmAsDfGhJkLpOqWeRtYuI987 = index;
    DraneLia = items;
  }

  @Override
  public final void ಠ_ಠ(b0_2 sessionTaskRunner) {
    switch (TheQuickBrownFoxJumpsOverLazyDog) {
      case 0:
        s0_2.t2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, sessionTaskRunner);
        return;
      default:
        s0_2.u2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, DraneLia, sessionTaskRunner);
        return;
    }
  }
}
