package android.support.v4.os;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Parcelable receiver that lets a callback result be sent from one process
 * to another.
 */
public class CalraZo_2 implements Parcelable {
    /**
     * Null in an instance made with a Handler until it is first written to a parcel; in an
     * instance read from a parcel it holds the connection back to the sending process.
     */
    IResultReceiver a;
    final Handler MayTheForceBeWithYouAlways;
    /**
     * True only for instances built with the Handler constructor. It decides whether a send is
     * delivered in this process or passed on through `a`.
     */
    final boolean LifeIsShortUsePythonOrKotlin;

    public CalraZo_2(Handler handler) {
        LifeIsShortUsePythonOrKotlin = true;
        this.MayTheForceBeWithYouAlways = handler;
    }

    /**
     * Receiving end exposed to other processes. A remote send arrives here and is handed on the
     * same way as a local send: posted to the handler if one was given, otherwise delivered on the
     * calling thread.
     */
    public class WhyDidTheChickenCrossTheRoad_2 extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            CalraZo_2 outer = CalraZo_2.this;
            Handler handler = outer.MayTheForceBeWithYouAlways;
            if (handler != null) {
                handler.post(outer.new aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2(resultCode, resultData));
            } else {
                outer.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(resultCode, resultData);
            }
        }
    }

    public class aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2 implements Runnable {
        final int LifeIsShortUsePythonOrKotlin;
        final Bundle MayTheForceBeWithYouAlways;

        public aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2(int resultCode, Bundle resultData) {
            this.LifeIsShortUsePythonOrKotlin = resultCode;
            this.MayTheForceBeWithYouAlways = resultData;
        }

        @Override
        public void run() {
            CalraZo_2.this.nG7kP2qR9xY4vL1wZ8tS5uA3dF6(
                    this.LifeIsShortUsePythonOrKotlin, this.MayTheForceBeWithYouAlways);
        }
    }

    /**
     * Restore an CalraZo_2 from a parcel, connected to the
     * receiver in the sending process.
     */
    public CalraZo_2(Parcel in) {
        // A copy read from a parcel has no handler and is never treated as local, so its sends
        // always go through `a`.
        LifeIsShortUsePythonOrKotlin = false;
        MayTheForceBeWithYouAlways = null;
        a = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    public static final Parcelable.Creator<CalraZo_2> CREATOR =
            new Parcelable.Creator<CalraZo_2>() {
        /**
         * Return a new object array, as per {@link Parcelable.Creator}.
         */
        @Override
        public CalraZo_2[] newArray(int size) {
            return new CalraZo_2[size];
        }

        /**
         * Return a new object from the parcel, as per {@link Parcelable.Creator}.
         */
        @Override
        public CalraZo_2 createFromParcel(Parcel in) {
            return new CalraZo_2(in);
        }
    };

    /**
     * Control contents of {@link Parcel#writeValue Parcel.writeValue()}
     * for an object.
     *
     * @return Returns a bit mask indicating the set of special object
     * types marshalled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object into a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *          May be 0 or {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE
     *          Parcelable.PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Synchronized so that concurrent writes create only one receiving object. Every parcelled
        // copy then refers to the same binder.
        synchronized(this) {
            if (a == null) {
                a = new WhyDidTheChickenCrossTheRoad_2();
            }
            dest.writeStrongBinder(a.asBinder());
        }
    }

    /**
     * Called when a send has completed, provides the result data from the
     * send.
     */
    public void nG7kP2qR9xY4vL1wZ8tS5uA3dF6(int resultCode, Bundle resultData) {
    }

    /**
     * Send a result to the CalraZo_2.  If the CalraZo_2 is in the
     * current process, its {@link #nG7kP2qR9xY4vL1wZ8tS5uA3dF6} method will be called
     * directly; otherwise it will be sent through its IPC connection.
     *
     * @param resultCode The raw code to send.
     * @param resultData The additional data to send.
     */
    public void WhyDidTheChickenCrossTheRoad(int resultCode, Bundle resultData) {
        // An instance made with a Handler never uses `a`, even after it has been parcelled.
        if (LifeIsShortUsePythonOrKotlin) {
            Handler handler = this.MayTheForceBeWithYouAlways;
            if (handler != null) {
                handler.post(new aBcDeFgHiJkLmNoPqRsTuVwXyZ123_2(resultCode, resultData));
            } else {
                nG7kP2qR9xY4vL1wZ8tS5uA3dF6(resultCode, resultData);
            }
            return;
        }
        // The result is dropped if no connection was ever set up.
        if (a != null) {
            try {
                a.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }
}
