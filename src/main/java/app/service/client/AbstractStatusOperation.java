/*
 * Lets subclasses report their outcome as a bare Status: createFailedResult is final, so every
 * subclass hands back the failure Status unchanged.
 */
package app.service.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class AbstractStatusOperation extends BaseConnectOperation
{
	public AbstractStatusOperation(GoogleApiClient loaderCallbacks)
	{
		super(loaderCallbacks);
	}

	// The status itself serves as the result.
	@Override
	public final Result createFailedResult(Status status)
	{
		return status;
	}
}
