/*
 * Creates a CommonServiceClient when the API client needs one, passing context, looper, settings
 * and both listeners straight through.
 */
package app.service.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

/**
 * Builds CommonServiceClient objects.
 */
public final class ServiceClientFactory extends Api.AbstractClientBuilder
{
	@Override
	public final Api.Client buildClient(Context ctx, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks conOut, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener conErr)
	{
		// Options must be NoOptions or null; any other type makes this cast throw
		// ClassCastException before a client is built.
		Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions) options;
		return new CommonServiceClient(ctx, looper, settings, conOut, conErr);
	}
}
