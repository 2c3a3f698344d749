/*
 * Binds every connect operation to commonApi, so the API client runs it on the client that API's
 * builder creates.
 */
package app.service.client;

/**
 * Abstract base class for connect operations.
 */
public abstract class BaseConnectOperation extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl
{
	public BaseConnectOperation(com.google.android.gms.common.api.GoogleApiClient loaderCallbacks)
	{
		super(ApiConstants.commonApi, loaderCallbacks);
	}
}
