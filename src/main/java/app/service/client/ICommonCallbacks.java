package app.service.client;

import android.os.IInterface;

/**
 * Callback interface for results of the common service.
 */
public interface ICommonCallbacks extends IInterface
{
	/**
	 * Receives the result code carried by transaction 1 of the stub.
	 */
	void onResult(int result);
}
