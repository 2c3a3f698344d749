/*
 * Stores a list, a b0_2 object and a mode, and when called with a receiver and a sequence number
 * passes all four on to a static method of b0_2. Mode 0 selects J1 and any other mode selects p1.
 */
package androidx.media3.session;

import android.os.RemoteException;

import java.util.List;

/** Hands a list to {@link b0_2} through one of two calls, selected by the mode. */
public final class H_2 implements c0_2 {
  public final List DraneLia;
  public final b0_2 zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final int TheQuickBrownFoxJumpsOverLazyDog;

  /**
   * seqNumber is stored as the mode and is not passed on, so only whether it equals 0 matters.
   */
  public H_2(int seqNumber, List items, b0_2 callback) {
    this.TheQuickBrownFoxJumpsOverLazyDog = seqNumber;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = callback;
    this.DraneLia = items;
  }

  @Override
  public final void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c_2 receiver, int seq) throws RemoteException {
    switch (this.TheQuickBrownFoxJumpsOverLazyDog) {
      case 0:
        b0_2.J1(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, receiver, seq);
        break;
      default:
        b0_2.p1(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, receiver, seq);
        break;
    }
  }
}
