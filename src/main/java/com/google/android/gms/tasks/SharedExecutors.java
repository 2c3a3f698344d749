/*
 * Holds two shared Executor instances, created once when the class loads: MAIN_THREAD is public
 * and IMMEDIATE is package-private.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class SharedExecutors {
    public static final Executor MAIN_THREAD = new zzu();
    static final Executor IMMEDIATE = new zzt();

    /**
     * Private constructor: this class only holds the two shared executors.
     */
    private SharedExecutors() {}
}
