package app.service.client;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * Client for sending telemetry data through Google Play Services.
 */
public final class TelemetryClient extends com.google.android.gms.common.api.GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient
{
	public static final int apiVersion;
	private static final Api.ClientKey factory;
	private static final Api.AbstractClientBuilder clientBuilder;
	private static final Api telemetryApi;
	static
	{
		apiVersion = 0;
		factory = new Api.ClientKey();
		clientBuilder = new TelemetryClientBuilder();
		// The key and builder are assigned first so the Api is built from non-null values.
		telemetryApi = new Api("ClientTelemetry.API", clientBuilder, factory);
	}

	/**
	 * Uses telemetryApi, so its remote calls reach the library's telemetry client built by
	 * TelemetryClientBuilder.
	 */
	public TelemetryClient(Context context, TelemetryLoggingOptions clientSettings)
	{
		super(context, telemetryApi, clientSettings, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
	}

	@Override
	public final com.google.android.gms.tasks.Task log(TelemetryData telemetryData)
	{
		// Each call builds a fresh request running TelemetryRemoteCall with the given data and
		// returns the task from doWrite.
		com.google.android.gms.common.api.internal.TaskApiCall.Builder builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
		builder.setFeatures(com.google.android.gms.internal.base.zad.zaa);
		builder.setAutoResolveMissingFeatures(false);
		builder.run(new TelemetryRemoteCall(telemetryData));
		return doWrite(builder.build());
	}
}
