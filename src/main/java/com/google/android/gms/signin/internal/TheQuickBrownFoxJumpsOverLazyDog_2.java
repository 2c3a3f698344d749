package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.MayTheForceBeWithYouAlways_2;
import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Parcelable result holding a list and a token; its status depends only on the token.
 */
public final class TheQuickBrownFoxJumpsOverLazyDog_2 extends Y.nG7kP2qR9xY4vL1wZ8tS5uA3dF6_2
        implements MayTheForceBeWithYouAlways_2 {
    public static final Parcelable.Creator<TheQuickBrownFoxJumpsOverLazyDog_2> CREATOR =
            new zXcVbNmAsDfGhJkLpOqWeRtYuI987_2();
    private final List LifeIsShortUsePythonOrKotlin;
    private final String MayTheForceBeWithYouAlways;

    public TheQuickBrownFoxJumpsOverLazyDog_2(List items, String token) {
        this.LifeIsShortUsePythonOrKotlin = items;
        this.MayTheForceBeWithYouAlways = token;
    }

    @Override
    public final Status nG7kP2qR9xY4vL1wZ8tS5uA3dF6() {
        // A non-null token, even an empty one, gives Status.d and null gives Status.h; the list is
        // never consulted.
        if (MayTheForceBeWithYouAlways != null) {
            return Status.d;
        } else {
            return Status.h;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        List items = this.LifeIsShortUsePythonOrKotlin;
        String token = this.MayTheForceBeWithYouAlways;
        int header = Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(out);
        // Ids 1 and 2 written here must be the ids the matching creator reads.
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.F(out, 1, items, false);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.D(out, 2, token, false);
        Y.aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2.WhyDidTheChickenCrossTheRoad(out, header);
    }
}
