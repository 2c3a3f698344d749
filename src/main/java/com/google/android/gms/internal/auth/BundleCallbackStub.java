/*
 * Receives a binder callback carrying a Status and a Bundle. zza unpacks transaction 2 and hands
 * both values to the abstract zzb, which subclasses implement.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class BundleCallbackStub extends zzb implements zzk {
    public BundleCallbackStub() {
        // The descriptor string ties this stub to the remote callback interface name.
        super("com.google.android.gms.auth.account.data.IBundleCallback");
    }

    @Override
    public abstract void zzb(Status status, Bundle bundle);

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 2 is handled; any other code returns false so the caller can
        // process it.
        if (i != 2) {
            return false;
        }
        // The Status is read before the Bundle, in the order the two values sit in the parcel.
        Status status = (Status) zzc.zza(parcel, Status.CREATOR);
        Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
        zzc.zzb(parcel);
        // Dispatches only after both values have been read and the parcel has been passed to zzc.
        zzb(status, bundle);
        return true;
    }
}
