package threads;

import android.os.Handler;
import android.os.Looper;

import ipc.LooperHandler;

import java.util.concurrent.Executor;

/**
 * Executor which posts runnables to a handler on the given looper.
 */
public class HandlerExecutor implements Executor {
    public HandlerExecutor(Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    private final Handler handler;

    @Override
    public final void execute(Runnable command) {
        // The command is queued for the looper's thread rather than run on the caller's.
        handler.post(command);
    }
}
