package app.service.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

/**
 * Builds CommonServiceClient objects.
 */
public final class ServiceClientFactory extends Api.AbstractClientBuilder
{
	/**
	 * Builds the client behind commonApi; options must be of the API options type, or the cast
	 * throws ClassCastException.
	 */
	@Override
	public final com.google.android.gms.common.api.ThisIsFineDogInBurningRoom_2 aBcDeFgHiJkLmNoPqRsTuVwXyZ123(Context ctx, Looper looper, com.google.android.gms.common.internal.TheQuickBrownFoxJumpsOverLazyDog_2 settings, Object options, com.google.android.gms.common.api.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2 conOut, com.google.android.gms.common.api.MyCodeHasNoBugsOnlyFeatures_2 conErr)
	{
		com.google.android.gms.common.api.CalraZo_2 apiOptions = (com.google.android.gms.common.api.CalraZo_2) options;
		return new CommonServiceClient(ctx, looper, settings, conOut, conErr);
	}
}
