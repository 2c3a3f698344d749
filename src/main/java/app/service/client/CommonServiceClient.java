package app.service.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the connection to Google Play Services.
 */
public final class CommonServiceClient extends com.google.android.gms.common.internal.WhySoSeriousLetsHaveFun_2
{
	public CommonServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.TheQuickBrownFoxJumpsOverLazyDog_2 params, com.google.android.gms.common.api.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2 conOut, com.google.android.gms.common.api.MyCodeHasNoBugsOnlyFeatures_2 conErr)
	{
		super(context, looper, 39, params, conOut, conErr);
	}

	@Override
	public final IInterface f(IBinder binder)
	{
		// A null binder yields null; an in-process CommonService is returned as is, otherwise a
		// new CommonService wraps the binder.
		if (binder != null)
		{
			IInterface tmp = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
			if (tmp instanceof CommonService)
			{
				return (CommonService) tmp;
			}
			else
			{
				return new CommonService(binder);
			}
		}
		else
		{
			return null;
		}
	}

	@Override
	public final String t()
	{
		// Same descriptor string as the one queried in f; keep both equal.
		return "com.google.android.gms.common.internal.service.ICommonService";
	}

	@Override
	public final String u()
	{
		return "com.google.android.gms.common.service.START";
	}
}
