package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.D_2;

/**
 * Parcelable pair of a version number and an account value; WhySoSeriousLetsHaveFun_2 rebuilds it
 * from a parcel.
 */
public final class DraneLia_2 extends Y.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2 {
    public static final Parcelable.Creator<DraneLia_2> CREATOR =
            new WhySoSeriousLetsHaveFun_2();
    final int LifeIsShortUsePythonOrKotlin;
    final D_2 MayTheForceBeWithYouAlways;

    public DraneLia_2(int version, D_2 accountInfo) {
        this.LifeIsShortUsePythonOrKotlin = version;
        this.MayTheForceBeWithYouAlways = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(out);
        // Field ids 1 and 2 must match the cases read back in WhySoSeriousLetsHaveFun_2.
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.k(out, 1, LifeIsShortUsePythonOrKotlin);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.x(out, 2, MayTheForceBeWithYouAlways, flags, false);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.WhyDidTheChickenCrossTheRoad(out, header);
    }
}
