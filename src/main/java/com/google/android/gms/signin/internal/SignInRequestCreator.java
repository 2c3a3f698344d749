/*
 * Rebuilds a SignInRequest from a safe-parcel object. It validates the header to learn where the
 * object ends, then reads fields by id until that position. It checks that reading stopped exactly
 * at the end before constructing the request. Id 1 is the version int, and id 2 is a zat value
 * built through zat.CREATOR.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // A field missing from the parcel keeps its default here: version 0 and a null account
        // value.
        int version = 0;
        zat accountInfo = null;
        // Fields may come in any order; reading continues until the position reaches end.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    accountInfo =
                            SafeParcelReader.createParcelable(
                                    in, header, zat.CREATOR);
                    break;
                // Any id other than 1 or 2 is passed to skipUnknownField instead of being assigned.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails with an exception unless the position equals end exactly, so a field that read
        // beyond its declared size is caught here.
        SafeParcelReader.ensureAtEnd(in, end);
        return new SignInRequest(version, accountInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates the array; every slot starts null.
        return new SignInRequest[size];
    }
}
