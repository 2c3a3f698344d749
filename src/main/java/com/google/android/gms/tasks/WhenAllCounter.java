/*
 * Aggregates the outcomes of a fixed number of tasks into one completion of source. Each callback
 * bumps its own counter under lock, and then checkComplete compares the sum with totalCount. When
 * they meet, it calls exactly one of zza, zzc or zzb. Each of the totalCount tasks must report
 * once; fewer reports mean none of those calls is ever made.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

/**
 * Counts value, exception and no-argument callbacks from totalCount tasks and reports to the
 * source once all have arrived.
 */
public final class WhenAllCounter implements TaskOutcomeListener {
    /**
     * A private lock rather than this, so outside code that synchronizes on the counter cannot
     * block it.
     */
    private final Object lock = new Object();
    private final int totalCount;
    private final zzw source;
    private int successCount;
    private int failureCount;
    private Exception lastException;
    private boolean canceled;
    private int cancelCount;

    /**
     * A totalCount of 0 or below never completes, because the check runs only after a callback has
     * raised the sum to at least 1.
     */
    public WhenAllCounter(int totalCount, zzw source) {
        this.totalCount = totalCount;
        this.source = source;
    }

    // Completes the source once every underlying task has reported back.
    private final void checkComplete() {
        // Fires only when the sum equals the total exactly, so callbacks beyond the total never
        // report again. Any failure outranks the flag, and the flag outranks success.
        if (successCount + failureCount + cancelCount
                == totalCount) {
            if (lastException != null) {
                StringBuilder sb = new StringBuilder("");
                // With 3 tasks and 1 failing the message reads "1 out of 3 underlying tasks
                // failed"; only the latest exception becomes the cause.
                sb.append(failureCount).append(" out of ");
                sb.append(totalCount).append(" underlying tasks failed");
                source.zza(new ExecutionException(sb.toString(), lastException));
            } else if (canceled) {
                // For example, with 3 tasks giving 2 successes and 1 cancel, the sum reaches 3
                // with no exception, so this branch runs.
                source.zzc();
            } else {
                source.zzb(null);
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Counter update and completion check share one lock, so exactly one callback sees the sum
        // reach the total.
        synchronized (lock) {
            successCount++;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            this.lastException = exception;
            checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            canceled = true;
            checkComplete();
        }
    }
}
