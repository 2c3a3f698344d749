/*
 * writeToParcel wraps the version as id 1 and the zat value as id 2 in one safe-parcel object
 * header, and those ids form the format the reader relies on.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pair of a version number and an account value; SignInRequestCreator rebuilds it
 * from a parcel.
 */
public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR =
            new SignInRequestCreator();
    final int version;
    /**
     * Written with the writeNull flag false, so a null value leaves id 2 out of the parcel
     * entirely.
     */
    final zat accountRequest;

    public SignInRequest(int version, zat accountInfo) {
        this.version = version;
        this.accountRequest = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObjectHeader needs this header position to fill in the object's size after both
        // fields are written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Field ids 1 and 2 must match the cases read back in SignInRequestCreator.
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, accountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
