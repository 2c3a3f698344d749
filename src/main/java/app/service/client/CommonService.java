/*
 * Holds the remote binder and the interface name in its superclass. requestStatus puts the
 * callbacks' binder into the parcel that zaa() returns and hands it to zad with code 1.
 */
package app.service.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the remote ICommonService; transaction 1 asks for the status, which comes back
 * through the given callbacks.
 */
public final class CommonService extends com.google.android.gms.internal.base.zaa
{
	public CommonService(IBinder remote)
	{
		super(remote, "com.google.android.gms.common.internal.service.ICommonService");
	}

	public void requestStatus(ICommonCallbacks callbacks) throws RemoteException
	{
		Parcel data = zaa();
		data.writeStrongBinder(callbacks.asBinder());
		zad(1, data);
	}
}
