package tracking;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The analytics worker: one thread (kept a minute when idle) that runs the analytics jobs in
 * order; a job that fails is handed to the manager's callback. {@link ServiceManager#checkThread}
 * holds a job to this worker.
 */
public final class TaskExecutor extends ThreadPoolExecutor {
    private static final AtomicInteger COUNT = new AtomicInteger();

    public final ServiceManager manager;

    public TaskExecutor(ServiceManager manager) {
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<>(), new WorkerFactory());
        this.manager = manager;
        allowCoreThreadTimeOut(true);
    }

    @Override
    protected void afterExecute(Runnable job, Throwable failure) {
        super.afterExecute(job, failure);
        Thread.UncaughtExceptionHandler callback = manager.callback;
        if (failure != null && callback != null) {
            callback.uncaughtException(Thread.currentThread(), failure);
        }
    }

    /** A thread of the analytics worker. */
    public static final class Worker extends Thread {
        Worker(Runnable runnable, String name) {
            super(runnable, name);
        }
    }

    private static final class WorkerFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Worker(runnable, "GAThread-" + COUNT.incrementAndGet());
        }
    }
}
