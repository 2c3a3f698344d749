/*
 * Base for the service's binder stub. asInterface turns a raw IBinder into a zzf, preferring a
 * local object registered under the service descriptor, so an in-process caller needs no proxy;
 * only a binder without such an object is wrapped.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AuthManagerServiceStub extends zzb implements zzf {
    /**
     * A null binder gives null. A same-process object that already implements zzf is returned as
     * is; anything else is wrapped in zzd.
     */
    public static zzf asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (queryLocalInterface instanceof zzf) {
            return (zzf) queryLocalInterface;
        }
        return new zzd(iBinder);
    }

    protected AuthManagerServiceStub() {
        super(null);
    }
}
