// Stands in for gRPC's SynchronizationContext (machine name y30.m1_2): tasks handed to execute run one at a
// time in the order given, on the thread that drains the queue; a failing task goes to the handler and
// the queue goes on (app.task.TaskDispatcher kind 17, the "scheduled in SynchronizationContext" runnable).
package y30;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class m1_2 implements Executor {
    private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    public m1_2(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
        }
        drain();
    }

    private void drain() {
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable runnable;
                while ((runnable = poll()) != null) {
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
                    }
                }
            } finally {
                drainingThread.set(null);
            }
        } while (!isEmpty());
    }

    private Runnable poll() {
        synchronized (queue) {
            return queue.poll();
        }
    }

    private boolean isEmpty() {
        synchronized (queue) {
            return queue.isEmpty();
        }
    }
}
