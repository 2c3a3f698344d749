package dynamic;

import android.os.IInterface;

/**
 * A marker interface for a wrapped object.
 */
public interface IObjectWrapper extends IInterface {}
