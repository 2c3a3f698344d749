package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

/**
 * Stub base for IObjectWrapper. asInterface returns the local interface of a
 * binder when there is one, else a proxy for it.
 */
public abstract class ObjectWrapperStub extends zzb implements IObjectWrapper {
    public ObjectWrapperStub() {
        super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    /**
     * A null binder gives null. An in-process binder gives its local object. Any other binder gets
     * a new proxy on each call.
     */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface interfaceOnBinder =
                binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return interfaceOnBinder instanceof IObjectWrapper ?
                (IObjectWrapper) interfaceOnBinder : new ObjectWrapperProxy(binder);
    }
}
