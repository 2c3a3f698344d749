/*
 * Success listener that calls the stored TokenCanceledCallback every time onSuccess fires.
 */
package com.google.android.gms.tasks;

public final class TokenCanceledRelay implements OnSuccessListener {
    /**
     * Final, so a relay fires the same callback for its whole life.
     */
    final TokenCanceledCallback callback;

    public TokenCanceledRelay(CancellationToken source, TokenCanceledCallback action) {
        this.callback = action;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast needs a Void or null; any other object throws ClassCastException before the
        // action runs.
        Void result = (Void) obj;
        callback.onCanceled();
    }
}
