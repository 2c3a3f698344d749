package com.google.android.gms.signin.internal;

import android.os.IInterface;

/**
 * Callback interface whose single call Q0 delivers one response object.
 */
public interface ThisIsFineDogInBurningRoom_2 extends IInterface {
    void Q0(zak response);
}
