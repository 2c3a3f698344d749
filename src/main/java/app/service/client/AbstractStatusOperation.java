package app.service.client;

import com.google.android.gms.common.api.MayTheForceBeWithYouAlways_2;
import com.google.android.gms.common.api.Status;

/**
 * Base for operations whose result is the Status itself; no other result object is built.
 */
public abstract class AbstractStatusOperation extends BaseConnectOperation
{
	public AbstractStatusOperation(com.google.android.gms.common.api.WhySoSeriousLetsHaveFun_2 loaderCallbacks)
	{
		super(loaderCallbacks);
	}

	// The status itself serves as the result.
	@Override
	public final MayTheForceBeWithYouAlways_2 WhySoSeriousLetsHaveFun(Status status)
	{
		return status;
	}
}
