/*
 * Parcelable sign-in outcome carrying a version, an integer status code and an optional Intent.
 * getStatus turns the code into a Status. writeToParcel writes the three fields as safe-parcel ids
 * 1 to 3 inside one object header, for the creator held in CREATOR to read back.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthAccountResult extends AbstractSafeParcelable
        implements Result {
    /**
     * Android rebuilds instances through this static CREATOR, so it must stay public, static and
     * named exactly CREATOR.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR =
            new AuthAccountResultCreator();
    final int version;
    private int statusCode;
    private Intent data;

    /**
     * Defaults to version 2, status code 0 and no Intent, so the status is Status.RESULT_SUCCESS.
     */
    public AuthAccountResult() {
        this(2, 0, null);
    }

    public AuthAccountResult(int version, int statusCode, Intent data) {
        this.version = version;
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // Only status code 0 yields Status.RESULT_SUCCESS; every other value, negatives included,
        // yields Status.RESULT_CANCELED.
        if (statusCode == 0) {
            return Status.RESULT_SUCCESS;
        } else {
            return Status.RESULT_CANCELED;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int version = this.version;
        int statusCode = this.statusCode;
        Intent data = this.data;
        // The returned position marks the header, and finishObjectHeader needs it to record the
        // object's length once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Ids 1 to 3 must stay in step with the ids the reading creator expects.
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeInt(out, 2, statusCode);
        // With the last argument false, a null Intent writes nothing for id 3, so the parcel
        // simply lacks that field.
        SafeParcelWriter.writeParcelable(out, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
