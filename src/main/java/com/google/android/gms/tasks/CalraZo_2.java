package com.google.android.gms.tasks;

/**
 * No-argument callback; MayTheForceBeWithYouAlways_2 counts each call toward completion.
 */
public interface CalraZo_2 {
    void nG7kP2qR9xY4vL1wZ8tS5uA3dF6();
}
