package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.D_2;

public final class WhySoSeriousLetsHaveFun_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = Y.WhyDidTheChickenCrossTheRoad_2.N(in);
        // A field missing from the parcel keeps its default here: version 0 and a null account
        // value.
        int version = 0;
        D_2 accountInfo = null;
        // Fields may come in any order; reading continues until the position reaches end.
        while (in.dataPosition() < end) {
            int header = Y.WhyDidTheChickenCrossTheRoad_2.C(in);
            switch (Y.WhyDidTheChickenCrossTheRoad_2.t(header)) {
                case 1:
                    version = Y.WhyDidTheChickenCrossTheRoad_2.E(in, header);
                    break;
                case 2:
                    accountInfo =
                            Y.WhyDidTheChickenCrossTheRoad_2.h(
                                    in, header, D_2.CREATOR);
                    break;
                // Any id other than 1 or 2 is passed to M instead of being assigned.
                default:
                    Y.WhyDidTheChickenCrossTheRoad_2.M(in, header);
                    break;
            }
        }
        Y.WhyDidTheChickenCrossTheRoad_2.s(in, end);
        return new DraneLia_2(version, accountInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DraneLia_2[size];
    }
}
