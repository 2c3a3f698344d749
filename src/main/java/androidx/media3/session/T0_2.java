/*
 * Holds a PendingIntent and, when its Z0_2 method runs, passes it with the controller and sequence
 * number to one of two static W0_2 methods, chosen by the kind fixed at construction.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class T0_2 implements Z0_2 {

  // 0 forwards to W0_2.i, any other value to W0_2.c.
  public final int TheQuickBrownFoxJumpsOverLazyDog;
  public final PendingIntent zXcVbNmAsDfGhJkLpOqWeRtYuI987;

  public T0_2(int kind, PendingIntent pendingIntent) {
    this.TheQuickBrownFoxJumpsOverLazyDog = kind;
    this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = pendingIntent;
  }

  @Override
  public final void DraneLia(N0_2 controller, int seq)
    throws RemoteException {
    int localKind = this.TheQuickBrownFoxJumpsOverLazyDog;
    PendingIntent localPendingIntent = this.zXcVbNmAsDfGhJkLpOqWeRtYuI987;
    // Only 0 is tested, so every other kind, negatives included, takes the default branch.
    switch (localKind) {
      case 0:
        W0_2.i(localPendingIntent, controller, seq);
        return;
      default:
        W0_2.c(localPendingIntent, controller, seq);
        return;
    }
  }
}
