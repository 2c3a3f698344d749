/*
 * Pairs a list with a token, both for transport and as an API Result. writeToParcel emits the list
 * as id 1 and the token as id 2. Because the list is raw and is written with writeStringList, its
 * elements must be strings or the write fails with ClassCastException.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable result holding a list and a token; its status depends only on the token.
 */
public final class TokenListResult extends AbstractSafeParcelable
        implements Result {
    /**
     * Parcel readers rebuild instances through this static creator, a TokenListResultCreator.
     */
    public static final Parcelable.Creator<TokenListResult> CREATOR =
            new TokenListResultCreator();
    private final List items;
    private final String token;

    public TokenListResult(List items, String token) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A non-null token, even an empty one, gives Status.RESULT_SUCCESS and null gives
        // Status.RESULT_CANCELED; the list is never consulted.
        if (token != null) {
            return Status.RESULT_SUCCESS;
        } else {
            return Status.RESULT_CANCELED;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        List items = this.items;
        String token = this.token;
        // The header position is kept so that finishObjectHeader can record the object's length
        // after both fields.
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Ids 1 and 2 written here must be the ids the matching creator reads.
        SafeParcelWriter.writeStringList(out, 1, items, false);
        // Passing false means a null token, like a null list above, writes no field at all,
        // leaving that id absent from the parcel.
        SafeParcelWriter.writeString(out, 2, token, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
