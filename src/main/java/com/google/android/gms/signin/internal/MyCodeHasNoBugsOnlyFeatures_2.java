package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.F_2;

/**
 * Creator for lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2: reads version, connection result and account result
 * by field id.
 */
public final class MyCodeHasNoBugsOnlyFeatures_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = Y.WhyDidTheChickenCrossTheRoad_2.N(in);
        int version = 0;
        // Fields missing from the parcel stay at version 0 and null.
        com.google.android.gms.common.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 connectionResult = null;
        F_2 accountResult = null;
        while (in.dataPosition() < end) {
            int header = Y.WhyDidTheChickenCrossTheRoad_2.C(in);
            switch (Y.WhyDidTheChickenCrossTheRoad_2.t(header)) {
                case 1:
                    version = Y.WhyDidTheChickenCrossTheRoad_2.E(in, header);
                    break;
                case 2:
                    connectionResult =
                            Y.WhyDidTheChickenCrossTheRoad_2.h(
                                    in, header,
                                    com.google.android.gms.common.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.CREATOR);
                    break;
                case 3:
                    accountResult =
                            Y.WhyDidTheChickenCrossTheRoad_2.h(
                                    in, header, F_2.CREATOR);
                    break;
                // Ids other than 1 to 3 go to M instead of being assigned, so extra fields do not
                // end the loop.
                default:
                    Y.WhyDidTheChickenCrossTheRoad_2.M(in, header);
                    break;
            }
        }
        Y.WhyDidTheChickenCrossTheRoad_2.s(in, end);
        return new lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2(version, connectionResult, accountResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new lKjHgFdSaPqWeRtYuIoMnBvCxZ123_2[size];
    }
}
