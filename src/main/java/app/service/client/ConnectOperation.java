package app.service.client;

/**
 * Operation for connecting via Google Play Services.
 */
public final class ConnectOperation extends AbstractStatusOperation
{
	public ConnectOperation(ConnectHelper loader, com.google.android.gms.common.api.WhySoSeriousLetsHaveFun_2 loaderCallbacks)
	{
		super(loaderCallbacks);
	}

	@Override
	public final void b(com.google.android.gms.common.api.WhyDidTheChickenCrossTheRoad_2 anyClient)
	{
		// The client must be a CommonServiceClient, or the cast throws; the adapter then reports
		// the status back to this operation.
		CommonService foo = (CommonService) ((CommonServiceClient) anyClient).s();
		foo.requestStatus(new StatusCallbackAdapter(this));
	}
}
