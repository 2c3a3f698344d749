package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the play-services creator of AuthAccountResult (not in the first
 * commit): reads back the version, status code and Intent that its writeToParcel writes.
 */
public final class AuthAccountResultCreator
        implements Parcelable.Creator<AuthAccountResult> {
    @Override
    public AuthAccountResult createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        int statusCode = 0;
        Intent data = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    data = SafeParcelReader.createParcelable(in, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new AuthAccountResult(version, statusCode, data);
    }

    @Override
    public AuthAccountResult[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
