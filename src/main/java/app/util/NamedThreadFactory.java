package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread factory for the executors' own pools: exec.DispatchingExecutor's two-thread pool
 * (kind 1) and exec.ExecutorWrapper's single worker (kind 3). Each thread is named after the
 * kind and its number in the pool (the names are assumed: no reader shows them).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "executor-" + kind + "-" + count.incrementAndGet());
    }
}
