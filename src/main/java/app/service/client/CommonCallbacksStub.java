/*
 * Decodes incoming binder transactions into onResult calls for subclasses.
 */
package app.service.client;

import android.os.Parcel;

/**
 * Binder stub for ICommonCallbacks; transaction 1 carries a result code.
 */
public abstract class CommonCallbacksStub extends com.google.android.gms.internal.base.zab implements ICommonCallbacks
{
	public CommonCallbacksStub()
	{
		super("com.google.android.gms.common.internal.service.ICommonCallbacks");
	}

	@Override
	public abstract void onResult(int result);

	@Override
	public final boolean zaa(int func, Parcel requestParcel, Parcel responseParcel, int flags)
	{
		switch (func)
		{
			case 1:
				// The int is read first, before the check and the dispatch, because the parcel is
				// read in sequence.
				int result = requestParcel.readInt();
				h0.ParcelReadCheck.enforceReadToEnd(requestParcel);
				onResult(result);
				return true;
		}
		// Codes other than 1 return false, meaning they were not handled.
		return false;
	}
}
