/*
 * In WhenAllCounter, any onCanceled call makes an otherwise failure-free group end as canceled.
 */
package com.google.android.gms.tasks;

/**
 * No-argument callback; WhenAllCounter counts each call toward completion.
 */
public interface CanceledCallback {
    void onCanceled();
}
