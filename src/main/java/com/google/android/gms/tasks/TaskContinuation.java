/*
 * CollectionCopyContinuation implements this, ignoring the task and returning a completed task
 * holding a copy.
 */
package com.google.android.gms.tasks;

/**
 * Maps a task to a result and may throw ApiException.
 */
public interface TaskContinuation {
    Object then(Task task)
            throws com.google.android.gms.common.api.ApiException;
}
