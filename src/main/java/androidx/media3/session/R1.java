/*
 * Empty abstract class, which can only be subclassed and never instantiated directly.
 */
package androidx.media3.session;

public abstract class R1 {}
