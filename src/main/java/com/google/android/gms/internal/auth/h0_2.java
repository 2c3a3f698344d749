package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

public abstract class h0_2 extends CalraZo_2 implements H0_2 {
    /**
     * A null binder gives null. A same-process object that already implements H0_2 is returned as
     * is; anything else is wrapped in F_2.
     */
    public static H0_2 c(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (queryLocalInterface instanceof H0_2) {
            return (H0_2) queryLocalInterface;
        }
        return new F_2(iBinder);
    }

    protected h0_2() {
        super(null);
    }
}
