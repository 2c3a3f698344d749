package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class MayTheForceBeWithYouAlways_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // Any field missing from the parcel keeps these defaults: 0, 0, null, null.
    int version = 0;
    int code = 0;
    String statusMessage = null;
    PendingIntent intent = null;
    int pos = ParcelReader.readObjectEnd(in);
    // Fields may arrive in any order and are matched by id. Unknown ids are skipped, so extra
    // fields from a newer writer do not break reading.
    while (in.dataPosition() < pos) {
      int param = ParcelReader.readFieldHeader(in);
      switch (ParcelReader.getFieldId(param)) {
        case 1:
          version = ParcelReader.readInt(in, param);
          break;
        case 2:
          code = ParcelReader.readInt(in, param);
          break;
        case 3:
          intent = ParcelReader.readParcelable(in, param, PendingIntent.CREATOR);
          break;
        case 4:
          statusMessage = ParcelReader.readString(in, param);
          break;
        default:
          ParcelReader.skipField(in, param);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, pos);
    return new aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2(version, code, intent, statusMessage);
  }

  @Override
  public final Object[] newArray(int size) {
    return new aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2[size];
  }
}
