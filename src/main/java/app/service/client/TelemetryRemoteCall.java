package app.service.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;

/**
 * Remote call that sends telemetry data to the service and completes the task.
 */
public final class TelemetryRemoteCall implements RemoteCall
{
	public final TelemetryData request;

	public TelemetryRemoteCall(TelemetryData reqName)
	{
		request  = reqName;
	}

	@Override
	public final void accept(Object CloConnection, Object callback) throws RemoteException
	{
		// The connection must be the telemetry client and the callback the task type, or the
		// casts throw.
		zap client = (zap) CloConnection;
		com.google.android.gms.tasks.TaskCompletionSource logicOfGoogle = (com.google.android.gms.tasks.TaskCompletionSource) callback;
		int random;
		{
			random = TelemetryClient.apiVersion;
		}
		((zai) client.getService()).zae(request);
		// The task completes with a null result as soon as send returns, without waiting for any
		// reply.
		logicOfGoogle.setResult(null);
	}
}
