/*
 * TokenCanceledRelay invokes this once for each success value it receives.
 */
package com.google.android.gms.tasks;

/**
 * Callback with a single method that takes no input.
 */
public interface TokenCanceledCallback {
    void onCanceled();
}
