package app.service.client;

import com.google.android.gms.common.api.Status;

/**
 * Delivers callback results as a Status to the waiting result holder.
 */
public final class StatusCallbackAdapter extends DefaultCallbacks
{
	private final com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder client;

	public StatusCallbackAdapter(com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder destination)
	{
		client = destination;
	}

	@Override
	public final void onResult(int code)
	{
		// The raw result code becomes a Status and goes to the destination given at construction.
		Status status = new Status(code);
		client.setResult(status);
	}
}
