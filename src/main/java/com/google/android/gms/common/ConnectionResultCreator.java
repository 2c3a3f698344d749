/*
 * Rebuilds a ConnectionResult from a parcel in the safe-parcel layout. createFromParcel reads the
 * header to find where the object ends, reads id-tagged fields up to that point, checks that it
 * stopped there, and then calls the constructor.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Any field missing from the parcel keeps these defaults: 0, 0, null, null.
    int version = 0;
    int code = 0;
    String statusMessage = null;
    PendingIntent intent = null;
    // pos is the offset where this object ends in the parcel, not a field count.
    int pos = SafeParcelReader.validateObjectHeader(in);
    // Fields may arrive in any order and are matched by id. Unknown ids are skipped, so extra
    // fields from a newer writer do not break reading.
    while (in.dataPosition() < pos) {
      int param = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(param)) {
        case 1:
          version = SafeParcelReader.readInt(in, param);
          break;
        case 2:
          code = SafeParcelReader.readInt(in, param);
          break;
        case 3:
          intent = SafeParcelReader.createParcelable(in, param, PendingIntent.CREATOR);
          break;
        case 4:
          statusMessage = SafeParcelReader.createString(in, param);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, param);
          break;
      }
    }
    // Confirms the reader stopped exactly at pos, so a field that overran the object is not
    // accepted.
    SafeParcelReader.ensureAtEnd(in, pos);
    // Field 3, the intent, is passed before field 4, the message, to match the constructor's
    // parameter order.
    return new ConnectionResult(version, code, intent, statusMessage);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionResult[size];
  }
}
