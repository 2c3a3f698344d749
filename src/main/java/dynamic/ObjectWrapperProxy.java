/*
 * Wraps a remote binder as an IObjectWrapper by passing the binder and the interface descriptor to
 * the zza base.
 */
package dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

/**
 * Proxy for a remote IObjectWrapper binder.
 */
public final class ObjectWrapperProxy extends zza implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
