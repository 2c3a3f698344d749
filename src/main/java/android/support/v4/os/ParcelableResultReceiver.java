/*
 * Carries a result callback from one process to another. The owning process builds a receiver with
 * a Handler and writes it into a Parcel. The other process reads back a copy whose send travels
 * over a binder. writeToParcel creates one BinderReceiver when first needed and stores it in
 * remote, and the copy gets remote from readStrongBinder. In the owning process, a direct send and
 * an incoming binder send both end in onReceiveResult. They are posted to the handler as a
 * DeliverRunnable when a handler exists, and called on the current thread otherwise. Subclasses
 * override onReceiveResult to get results.
 */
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
public class ParcelableResultReceiver implements Parcelable {
    /**
     * Null in an instance made with a Handler until it is first written to a parcel; in an
     * instance read from a parcel it holds the connection back to the sending process.
     */
    IResultReceiver remote;
    /**
     * Null in copies made from a parcel, and also when the Handler constructor is given null. In
     * that case delivery runs on whichever thread calls send or the binder's send.
     */
    final Handler handler;
    /**
     * True only for instances built with the Handler constructor. It decides whether a send is
     * delivered in this process or passed on through `remote`.
     */
    final boolean local;

    /**
     * A null handler is accepted and makes every delivery run on the calling thread.
     */
    public ParcelableResultReceiver(Handler handler) {
        local = true;
        this.handler = handler;
    }

    /**
     * Receiving end exposed to other processes. A remote send arrives here and is handed on the
     * same way as a local send: posted to the handler if one was given, otherwise delivered on the
     * calling thread.
     */
    public class BinderReceiver extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            // Uses the outer instance's own handler, so a result from the other process reaches
            // onReceiveResult on the same thread a local send would use.
            ParcelableResultReceiver outer = ParcelableResultReceiver.this;
            Handler handler = outer.handler;
            if (handler != null) {
                handler.post(outer.new DeliverRunnable(resultCode, resultData));
            } else {
                outer.onReceiveResult(resultCode, resultData);
            }
        }
    }

    /**
     * Holds one result so it can be delivered later on the handler's thread; run only forwards the
     * stored pair to the outer receiver.
     */
    public class DeliverRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        public DeliverRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ParcelableResultReceiver.this.onReceiveResult(
                    this.resultCode, this.resultData);
        }
    }

    /**
     * Restore an ParcelableResultReceiver from a parcel, connected to the
     * receiver in the sending process.
     */
    public ParcelableResultReceiver(Parcel in) {
        // A copy read from a parcel has no handler and is never treated as local, so its sends
        // always go through `remote`.
        local = false;
        handler = null;
        // Turns the binder written by writeToParcel in the sending process back into an
        // IResultReceiver, which send then calls.
        remote = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    /**
     * Parcel looks up this static field by name to recreate instances, as the Parcelable contract
     * requires.
     */
    public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR =
            new Parcelable.Creator<ParcelableResultReceiver>() {
        /**
         * Return a new object array, as per {@link Parcelable.Creator}.
         */
        @Override
        public ParcelableResultReceiver[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }

        /**
         * Return a new object from the parcel, as per {@link Parcelable.Creator}.
         */
        @Override
        public ParcelableResultReceiver createFromParcel(Parcel in) {
            return new ParcelableResultReceiver(in);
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
        // Only a binder is written and no file descriptor, so no content flags are reported.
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
            if (remote == null) {
                remote = new BinderReceiver();
            }
            // A copy made from a parcel also has a non-null remote, so parcelling it again passes
            // on the same connection instead of creating a new receiver.
            dest.writeStrongBinder(remote.asBinder());
        }
    }

    /**
     * Called when a send has completed, provides the result data from the
     * send.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Send a result to the ParcelableResultReceiver.  If the ParcelableResultReceiver is in the
     * current process, its {@link #onReceiveResult} method will be called
     * directly; otherwise it will be sent through its IPC connection.
     *
     * @param resultCode The raw code to send.
     * @param resultData The additional data to send.
     */
    public void send(int resultCode, Bundle resultData) {
        // An instance made with a Handler never uses `remote`, even after it has been parcelled.
        if (local) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new DeliverRunnable(resultCode, resultData));
            } else {
                onReceiveResult(resultCode, resultData);
            }
            return;
        }
        // The result is dropped if no connection was ever set up.
        if (remote != null) {
            try {
                // Reaches the BinderReceiver in the owning process, which then delivers the result
                // the same way a local send would.
                remote.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }
}
