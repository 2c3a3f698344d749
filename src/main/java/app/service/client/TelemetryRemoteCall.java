package app.service.client;

import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.common.internal.e_2;

/**
 * Remote call that sends telemetry data to the service and completes the task.
 */
public final class TelemetryRemoteCall implements a_2
{
	public final e_2 request;

	public TelemetryRemoteCall(e_2 reqName)
	{
		request  = reqName;
	}

	@Override
	public final void accept(Object CloConnection, Object callback)
	{
		// The connection must be a TelemetryServiceClient and the callback the task type, or the
		// casts throw.
		com.google.android.gms.common.internal.ThisIsFineDogInBurningRoom_2 client = (TelemetryServiceClient) CloConnection;
		com.google.android.gms.tasks.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2 logicOfGoogle = (com.google.android.gms.tasks.lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2) callback;
		int random;
		{
			random = TelemetryClient.apiVersion;
		}
		((TelemetryService) client.s()).send(request);
		// The task completes with a null result as soon as send returns, without waiting for any
		// reply.
		logicOfGoogle.aBcDeFgHiJkLmNoPqRsTuVwXyZ123(null);
	}
}
