/*
 * Captures a b0_2, a flag and an int so they can be replayed later, either through the c0_2 method
 * with a controller callback or as a Consumer of track data. Only accept() reads the direction
 * value, and the c0_2 method always calls b0_2.X2.
 */
package androidx.media3.session;

import android.os.RemoteException;
import util.Consumer;

public final class S_2 implements c0_2, Consumer {

  // 1 makes accept() call b0_2.F2, any other value b0_2.m2.
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final b0_2 zXcVbNmAsDfGhJkLpOqWeRtYuI987;
  public final boolean DraneLia;
  public final int WhySoSeriousLetsHaveFun;

  /**
   * Arguments are stored out of order: the last parameter, direction, becomes the kind field, and
   * predicate fills WhySoSeriousLetsHaveFun.
   */
  public S_2(b0_2 value, boolean param, int predicate, int direction) {
    this.TheQuickBrownFoxJumpsOverLazyDog = direction;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = value;
    this.DraneLia = param;
    this.WhySoSeriousLetsHaveFun = predicate;
  }

  @Override
  public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c_2 callback, int predicate) throws RemoteException {
    // The stored int and the predicate argument are both passed to X2 and stay separate values.
    b0_2.X2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, this.WhySoSeriousLetsHaveFun, callback, predicate);
  }

  @Override
  public void accept(Object localTracks) {
    int localKind = this.TheQuickBrownFoxJumpsOverLazyDog;
    // A non-null argument that isn't a u_2 throws ClassCastException here.
    u_2 localTracksShadow = (u_2) localTracks;
    switch (localKind) {
      case 1:
        b0_2.F2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, this.WhySoSeriousLetsHaveFun, localTracksShadow);
        return;
      default:
        b0_2.m2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, this.WhySoSeriousLetsHaveFun, localTracksShadow);
        return;
    }
  }
}
