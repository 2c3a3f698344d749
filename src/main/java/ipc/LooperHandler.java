/*
 * A Handler whose messages run on the looper passed in rather than on the thread that creates it.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to the given looper, as HandlerExecutor posts to it. */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
