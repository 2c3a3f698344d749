/*
 * Redeclares the three inherited methods so that WhenAllCounter, which implements it, gets
 * success, failure and cancellation through one object.
 */
package com.google.android.gms.tasks;

/**
 * Combines the value, exception and no-argument callbacks into one listener type.
 */
public interface TaskOutcomeListener extends OnSuccessListener, FailureCallback,
        CanceledCallback {
    @Override
    void onSuccess(Object obj);

    @Override
    void onFailure(Exception e);

    @Override
    void onCanceled();
}
