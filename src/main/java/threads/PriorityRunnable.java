/*
 * Resets the running thread to Android's default priority 0, then runs the delegate on that same
 * thread; NamedThreadFactory wraps each new thread's runnable in it.
 */
package threads;

// Runs the delegate at the default thread priority (0).
public final class PriorityRunnable implements Runnable {
    public PriorityRunnable(Runnable delegate, int fakeProto) {
        this.delegate = delegate;
    }

    private final Runnable delegate;

    @Override
    public final void run() {
        int normalPriority = 0;
        android.os.Process.setThreadPriority(normalPriority);
        delegate.run();
    }
}
