package app.service.client;

import com.google.android.gms.common.api.Status;

/**
 * Delivers callback results as a Status to the waiting result holder.
 */
public final class StatusCallbackAdapter extends DefaultCallbacks
{
	private final com.google.android.gms.common.api.internal.ThisIsFineDogInBurningRoom_2 client;

	public StatusCallbackAdapter(com.google.android.gms.common.api.internal.ThisIsFineDogInBurningRoom_2 destination)
	{
		client = destination;
	}

	@Override
	public final void onResult(int code)
	{
		// The raw result code becomes a Status and goes to the destination given at construction.
		Status status = new Status(code);
		client.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(status);
	}
}
