package com.google.android.gms.internal.auth;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class h2 extends CalraZo_2 implements i2 {
    public h2() {
        super("com.google.android.gms.auth.account.data.IBundleCallback");
    }

    @Override
    public abstract void G(Status status, Bundle bundle);

    @Override
    public final boolean aBcDeFgHiJkLmNoPqRsTuVwXyZ123(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 2 is handled; any other code returns false so the caller can
        // process it.
        if (i != 2) {
            return false;
        }
        // The Status is read before the Bundle, in the order the two values sit in the parcel.
        Status status = (Status) f_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(parcel, Status.CREATOR);
        Bundle bundle = (Bundle) f_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(parcel, Bundle.CREATOR);
        f_2.WhyDidTheChickenCrossTheRoad(parcel);
        // Dispatches only after both values have been read and the parcel has been passed to f_2.
        G(status, bundle);
        return true;
    }
}
