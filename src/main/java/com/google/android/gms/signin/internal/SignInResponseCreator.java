/*
 * Parses the safe-parcel form of a zak. The object header gives the end position, and the loop
 * dispatches each field header on its id. The collected version, ConnectionResult and zav value
 * then go to the zak constructor. Nested objects are built by their own CREATORs, so their wire
 * formats are defined by those classes.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for zak: reads version, connection result and account result
 * by field id.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // validateObjectHeader rejects a parcel that does not start with an object header and
        // returns the position just past the object, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(in);
        int version = 0;
        // Fields missing from the parcel stay at version 0 and null.
        com.google.android.gms.common.ConnectionResult connectionResult = null;
        zav accountResult = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    connectionResult =
                            SafeParcelReader.createParcelable(
                                    in, header,
                                    com.google.android.gms.common.ConnectionResult.CREATOR);
                    break;
                case 3:
                    accountResult =
                            SafeParcelReader.createParcelable(
                                    in, header, zav.CREATOR);
                    break;
                // Ids other than 1 to 3 go to skipUnknownField instead of being assigned, so extra fields do not
                // end the loop.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // If a field read moved past end, this throws instead of letting a half-read zak be
        // returned.
        SafeParcelReader.ensureAtEnd(in, end);
        return new zak(version, connectionResult, accountResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
