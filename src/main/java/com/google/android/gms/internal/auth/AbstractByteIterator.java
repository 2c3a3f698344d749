/*
 * Base for byte iterators: subclasses supply zza, next boxes the byte it returns, and remove
 * always throws, which makes the iteration read-only.
 */
package com.google.android.gms.internal.auth;

public abstract class AbstractByteIterator implements zzdz {
    @Override
    public final Object next() {
        // Boxes the byte from the abstract method for the Object-returning next().
        return Byte.valueOf(zza());
    }

    @Override
    public final void remove() {
        // Removal is never supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract byte zza();
}
