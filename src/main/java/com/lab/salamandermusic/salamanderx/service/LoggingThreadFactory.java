package com.lab.salamandermusic.salamanderx.service;

import java.util.concurrent.ThreadFactory;

/**
 * ThreadFactory that leaves thread creation to DriveLogger.
 */
public final class LoggingThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        // Returns whatever thread DriveLogger.createThread builds for r, unchanged.
        return DriveLogger.createThread(r);
    }
}
