/*
 * Requests status from the common service; the operation completes when the callback reports a
 * code.
 */
package app.service.client;

import android.os.RemoteException;

/**
 * Operation for connecting via Google Play Services.
 */
public final class ConnectOperation extends AbstractStatusOperation
{
	public ConnectOperation(ConnectHelper loader, com.google.android.gms.common.api.GoogleApiClient loaderCallbacks)
	{
		super(loaderCallbacks);
	}

	@Override
	public final void doExecute(com.google.android.gms.common.api.Api.AnyClient anyClient) throws RemoteException
	{
		CommonService foo = (CommonService) ((CommonServiceClient) anyClient).getService();
		// Passing this as the ResultHolder lets the adapter's onResult set a Status on this
		// operation.
		foo.requestStatus(new StatusCallbackAdapter(this));
	}
}
