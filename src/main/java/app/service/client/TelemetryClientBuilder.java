package app.service.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

/**
 * Builds the library's telemetry client (zap).
 */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder
{
	@Override
	public final Api.Client buildClient(Context ctx, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options, ConnectionCallbacks conOut, OnConnectionFailedListener conErr)
	{
		// options must be a TelemetryLoggingOptions; any other type throws ClassCastException here, before the
		// client is built.
		TelemetryLoggingOptions cloConnection = (TelemetryLoggingOptions) options;
		return new zap(ctx, looper, settings, cloConnection, conOut, conErr);
	}
}
