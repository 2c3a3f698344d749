package app.service.client;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.e_2;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.h_2;

/**
 * Client for sending telemetry data through Google Play Services.
 */
public final class TelemetryClient extends com.google.android.gms.common.api.DraneLia_2 implements g_2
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
	 * Uses telemetryApi, so its remote calls reach a TelemetryServiceClient built by
	 * TelemetryClientBuilder.
	 */
	public TelemetryClient(Context context, h_2 clientSettings)
	{
		super(context, telemetryApi, clientSettings, com.google.android.gms.common.api.DraneLia_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2.aBcDeFgHiJkLmNoPqRsTuVwXyZ123);
	}

	@Override
	public final com.google.android.gms.tasks.WhySoSeriousLetsHaveFun_2 QwErTyUiOpAsDfGhJkLzXcVbNm789(e_2 telemetryData)
	{
		// Each call builds a fresh request running TelemetryRemoteCall with the given data and
		// returns the task from acsXDr5tFvGyHnUjMk8oLp9iQw7.
		com.google.android.gms.common.api.internal.e_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 builder = com.google.android.gms.common.api.internal.e_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
		builder.QwErTyUiOpAsDfGhJkLzXcVbNm789(h0.CalraZo_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6);
		builder.CalraZo(false);
		builder.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(new TelemetryRemoteCall(telemetryData));
		return acsXDr5tFvGyHnUjMk8oLp9iQw7(builder.nG7kP2qR9xY4vL1wZ8tS5uA3dF6());
	}
}
