package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Stand-in for the play-services creator of TokenListResult (not in the first
 * commit): reads back the list and token that its writeToParcel writes.
 */
public final class TokenListResultCreator
        implements Parcelable.Creator<TokenListResult> {
    @Override
    public TokenListResult createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        List items = null;
        String token = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    items = SafeParcelReader.createStringList(in, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new TokenListResult(items, token);
    }

    @Override
    public TokenListResult[] newArray(int size) {
        return new TokenListResult[size];
    }
}
