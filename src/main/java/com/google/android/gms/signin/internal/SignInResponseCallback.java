/*
 * Because it extends IInterface, implementations can be exposed through an IBinder; its one method
 * takes a zak.
 */
package com.google.android.gms.signin.internal;

import android.os.IInterface;

/**
 * Callback interface whose single call deliverResponse delivers one response object.
 */
public interface SignInResponseCallback extends IInterface {
    void deliverResponse(zak response);
}
