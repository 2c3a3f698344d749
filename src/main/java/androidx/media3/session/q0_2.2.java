/*
 * Keeps a Bundle and an int kind set once at construction, so that a call through either
 * implemented interface can later hand that bundle to a static method on W0_2 or s0_2.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * One instance serves both interfaces. Only DraneLia reads the kind; ಠ_ಠ always
 * forwards the bundle to s0_2.w2.
 */
public final class q0_2 implements r0_2, Z0_2 {

    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final Bundle zXcVbNmAsDfGhJkLpOqWeRtYuI987;

    public q0_2(int kind, Bundle extras) {
        this.TheQuickBrownFoxJumpsOverLazyDog = kind;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = extras;
    }

    @Override
    public void DraneLia(N0_2 listener, int sequenceNumber) throws RemoteException {
        // Kind 1 goes to QwErTyUiOpAsDfGhJkLzXcVbNm789 and kind 2 to MayTheForceBeWithYouAlways,
        // while any other kind, 0 included, reaches g; each gets the same bundle, listener and
        // sequence number, and a RemoteException from the chosen call reaches the caller.
        switch (TheQuickBrownFoxJumpsOverLazyDog) {
            case 1:
                W0_2.QwErTyUiOpAsDfGhJkLzXcVbNm789(zXcVbNmAsDfGhJkLpOqWeRtYuI987, listener, sequenceNumber);
                return;
            case 2:
                W0_2.MayTheForceBeWithYouAlways(zXcVbNmAsDfGhJkLpOqWeRtYuI987, listener, sequenceNumber);
                return;
            default:
                W0_2.g(zXcVbNmAsDfGhJkLpOqWeRtYuI987, listener, sequenceNumber);
        }
    }

    @Override
    public void ಠ_ಠ(b0_2 helper) {
        // The kind is not read here, so instances built with different kinds behave the same
        // through this method.
        s0_2.w2(zXcVbNmAsDfGhJkLpOqWeRtYuI987, helper);
    }
}
