/*
 * Connects to the common service over a binder: the base client binds with the start action, then
 * this class wraps the returned binder as a CommonService proxy that operations call.
 */
package app.service.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the connection to Google Play Services.
 */
public final class CommonServiceClient extends com.google.android.gms.common.internal.GmsClient
{
	public CommonServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings params, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks conOut, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener conErr)
	{
		super(context, looper, 39, params, conOut, conErr);
	}

	@Override
	public final IInterface createServiceInterface(IBinder binder)
	{
		if (binder != null)
		{
			// If the binder lives in this process and already implements the interface, that
			// object is reused; otherwise the remote binder is wrapped in a new proxy.
			IInterface tmp = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
			if (tmp instanceof CommonService)
			{
				return (CommonService) tmp;
			}
			else
			{
				return new CommonService(binder);
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public final String getServiceDescriptor()
	{
		// Same descriptor string as the one queried in createServiceInterface; keep both equal.
		return "com.google.android.gms.common.internal.service.ICommonService";
	}

	@Override
	public final String getStartServiceAction()
	{
		// Intent action used to find and start the remote service when binding.
		return "com.google.android.gms.common.service.START";
	}
}
