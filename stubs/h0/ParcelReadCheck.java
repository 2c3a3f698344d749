/*
 * Throws when a parcel still has unread data.
 */
package h0;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * Stand-in for the play-services parcel helper that CommonCallbacksStub calls (newer than the
 * play-services-base served here): a call's parcel must be read to its end.
 */
public final class ParcelReadCheck {
    private ParcelReadCheck() {}

    public static void enforceReadToEnd(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
