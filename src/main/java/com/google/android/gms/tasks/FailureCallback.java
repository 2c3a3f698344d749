/*
 * WhenAllCounter implements this, counting each failure and keeping its exception.
 */
package com.google.android.gms.tasks;

/**
 * Callback that receives the exception of a failed operation.
 */
public interface FailureCallback {
    void onFailure(Exception e);
}
