/*
 * Holds one AttributionSource fixed at construction and returns it unchanged; a null passed in is
 * stored and returned as null.
 */
package com.google.android.gms.common.wrappers;

import android.content.AttributionSource;

/** Wrapper for the {@link AttributionSource} class. */
public final class AttributionSourceWrapper {

    /**
     * The given source is stored as is, and the getter returns that same reference.
     */
    private final AttributionSource attributionSource;

    public AttributionSourceWrapper(AttributionSource attributionSource) {
        this.attributionSource = attributionSource;
    }

    public AttributionSource getAttributionSource() {
        return attributionSource;
    }
}
