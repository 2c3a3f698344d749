package threads;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Custom ThreadFactory that names threads with the given name and a running
 * index, and runs them at the default priority.
 */
public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String namePrefix;
    private final AtomicInteger threadNumber = new AtomicInteger();

    public NamedThreadFactory(String name) {
        Preconditions.checkNotNull(name, "Name must not be null");
        this.namePrefix = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        PriorityRunnable wrappedRunnable = new PriorityRunnable(r, 0);
        // The default factory sets group and daemon state; its name is replaced below.
        Thread newThread = defaultFactory.newThread(wrappedRunnable);
        // Numbering starts at 0: "name[0]", then "name[1]", and so on.
        int threadNum = threadNumber.getAndIncrement();
        newThread.setName(namePrefix + "[" + threadNum + "]");
        return newThread;
    }
}
