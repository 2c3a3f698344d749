package app.service.client;

/**
 * Callbacks stub that ignores results by default.
 */
public class DefaultCallbacks extends CommonCallbacksStub
{
	/**
	 * Results are dropped unless a subclass overrides this.
	 */
	@Override
	public void onResult(int result)
	{
	}
}
