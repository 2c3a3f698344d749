/*
 * Subclass of zac whose zab override has an empty body, so every response is ignored.
 */
package com.google.android.gms.signin.internal;

public class EmptySignInCallbacks extends zac {
    /**
     * Does nothing with the response; subclasses override zab to handle it.
     */
    @Override
    public void zab(zak response) {}
}
