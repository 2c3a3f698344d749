package com.google.android.gms.tasks;

/**
 * Callback with a single method that takes no input.
 */
public interface TheQuickBrownFoxJumpsOverLazyDog_2 {
    void nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
}
