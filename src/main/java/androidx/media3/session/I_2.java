/*
 * Adapts a b0_2 helper and a Surface to the c0_2 callback, forwarding each call with its result
 * callback and int to one of two static b0_2 methods.
 */
package androidx.media3.session;

import android.os.RemoteException;
import android.view.Surface;

public final class I_2 implements c0_2 {
    public final int TheQuickBrownFoxJumpsOverLazyDog;
    public final b0_2 zXcVbNmAsDfGhJkLpOqWeRtYuI987;
    public final Surface DraneLia;

    public I_2(b0_2 listenerHelper, Surface surface, int i) {
        this.TheQuickBrownFoxJumpsOverLazyDog = i;
        this.zXcVbNmAsDfGhJkLpOqWeRtYuI987 = listenerHelper;
        this.DraneLia = surface;
    }

    @Override
    public final void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(c_2 resultCallback2, int i) throws RemoteException {
        // Selector 0 routes to B2, and every other value routes to d1.
        switch (this.TheQuickBrownFoxJumpsOverLazyDog) {
            case 0:
                b0_2.B2(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, resultCallback2, i);
                return;
            default:
                b0_2.d1(this.zXcVbNmAsDfGhJkLpOqWeRtYuI987, this.DraneLia, resultCallback2, i);
                return;
        }
    }
}
