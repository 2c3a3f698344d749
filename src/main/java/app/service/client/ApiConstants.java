/*
 * Holds the static pieces that register the common service API.
 */
package app.service.client;

import com.google.android.gms.common.api.Api;

/**
 * Constants for the google play services connection
 */
public final class ApiConstants
{
	public static final Api.ClientKey connectApi = new Api.ClientKey();
	private static final Api.AbstractClientBuilder serviceBuilder = new ServiceClientFactory();
	/**
	 * Must stay below connectApi and serviceBuilder: static fields initialize in order, so moving
	 * it up would pass nulls.
	 */
	public static final Api commonApi = new Api("Common.API", serviceBuilder, connectApi);
	public static final ConnectHelper connectHelper = new ConnectHelper();
}
