package app.service.client;

/**
 * Helper class that runs a ConnectOperation through a Google Play Services API client.
 */
public final class ConnectHelper
{
	/**
	 * Wraps a new ConnectOperation and hands it to the given callbacks, returning what that call
	 * returns.
	 */
	public final com.google.android.gms.common.api.PendingResult connect(com.google.android.gms.common.api.GoogleApiClient callbacks)
	{
		return callbacks.execute(new ConnectOperation(this, callbacks));
	}
}
