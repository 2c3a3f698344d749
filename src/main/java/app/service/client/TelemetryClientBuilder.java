package app.service.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ToBeOrNotToBeThatIsTheQuestion_2;
import com.google.android.gms.common.internal.h_2;

/**
 * Builds TelemetryServiceClient objects.
 */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder
{
	@Override
	public final com.google.android.gms.common.api.ThisIsFineDogInBurningRoom_2 CalraZo(Context ctx, Looper looper, com.google.android.gms.common.internal.TheQuickBrownFoxJumpsOverLazyDog_2 settings, Object options, com.google.android.gms.common.api.internal.uca0_uca0_2 conOut, ToBeOrNotToBeThatIsTheQuestion_2 conErr)
	{
		// options must be an h_2; any other type throws ClassCastException here, before the
		// TelemetryServiceClient is built.
		h_2 cloConnection = (h_2) options;
		return new TelemetryServiceClient(ctx, looper, settings, cloConnection, conOut, conErr);
	}
}
