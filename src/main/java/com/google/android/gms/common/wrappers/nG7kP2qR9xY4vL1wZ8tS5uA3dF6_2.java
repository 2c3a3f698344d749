package com.google.android.gms.common.wrappers;

import android.content.AttributionSource;

/** Wrapper for the {@link AttributionSource} class. */
public final class nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 {

    /**
     * The given source is stored as is, and the getter returns that same reference.
     */
    private final AttributionSource nG7kP2qR9xY4vL1wZ8tS5uA3dF6;

    public nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2(AttributionSource attributionSource) {
        this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6 = attributionSource;
    }

    public AttributionSource nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
        return nG7kP2qR9xY4vL1wZ8tS5uA3dF6;
    }
}
