/*
 * Callback that takes a controller listener and an int, and may throw RemoteException.
 */
package androidx.media3.session;

import android.os.RemoteException;

public interface Z0_2 {
    void DraneLia(N0_2 sessionControllerListener, int i) throws RemoteException;
}
