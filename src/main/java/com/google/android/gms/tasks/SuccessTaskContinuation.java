/*
 * Its then takes a plain value rather than a Task and returns the next Task.
 */
package com.google.android.gms.tasks;

/**
 * Turns one value into a further Task.
 */
public interface SuccessTaskContinuation {
    Task then(Object obj);
}
