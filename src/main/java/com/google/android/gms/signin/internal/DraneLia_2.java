package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pair of a version number and an account value; WhySoSeriousLetsHaveFun_2 rebuilds it
 * from a parcel.
 */
public final class DraneLia_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DraneLia_2> CREATOR =
            new WhySoSeriousLetsHaveFun_2();
    final int LifeIsShortUsePythonOrKotlin;
    final zat MayTheForceBeWithYouAlways;

    public DraneLia_2(int version, zat accountInfo) {
        this.LifeIsShortUsePythonOrKotlin = version;
        this.MayTheForceBeWithYouAlways = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Field ids 1 and 2 must match the cases read back in WhySoSeriousLetsHaveFun_2.
        SafeParcelWriter.writeInt(out, 1, LifeIsShortUsePythonOrKotlin);
        SafeParcelWriter.writeParcelable(out, 2, MayTheForceBeWithYouAlways, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
