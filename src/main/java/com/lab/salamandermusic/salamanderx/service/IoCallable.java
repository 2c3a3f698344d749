package com.lab.salamandermusic.salamanderx.service;

import java.io.IOException;

/**
 * A call that returns a result and may throw IOException.
 */
public interface IoCallable {
    /**
     * Returns Object, so callers must cast the result themselves.
     */
    Object call() throws IOException;
}
