package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.MayTheForceBeWithYouAlways_2;
import com.google.android.gms.common.api.Status;

public final class WhyDidTheChickenCrossTheRoad_2 extends Y.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2
        implements MayTheForceBeWithYouAlways_2 {
    public static final Parcelable.Creator<WhyDidTheChickenCrossTheRoad_2> CREATOR =
            new aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2();
    final int LifeIsShortUsePythonOrKotlin;
    private int MayTheForceBeWithYouAlways;
    private Intent a;

    /**
     * Defaults to version 2, status code 0 and no Intent, so the status is Status.d.
     */
    public WhyDidTheChickenCrossTheRoad_2() {
        this(2, 0, null);
    }

    public WhyDidTheChickenCrossTheRoad_2(int version, int statusCode, Intent data) {
        this.LifeIsShortUsePythonOrKotlin = version;
        this.MayTheForceBeWithYouAlways = statusCode;
        this.a = data;
    }

    @Override
    public final Status nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
        // Only status code 0 yields Status.d; every other value, negatives included, yields
        // Status.h.
        if (MayTheForceBeWithYouAlways == 0) {
            return Status.d;
        } else {
            return Status.h;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.LifeIsShortUsePythonOrKotlin;
        int statusCode = this.MayTheForceBeWithYouAlways;
        Intent data = this.a;
        int header = Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(out);
        // Ids 1 to 3 must stay in step with the ids the reading creator expects.
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.k(out, 1, version);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.k(out, 2, statusCode);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.x(out, 3, data, flags, false);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.WhyDidTheChickenCrossTheRoad(out, header);
    }
}
