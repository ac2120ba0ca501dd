// Stands in for CrashlyticsCore (machine name kf.p_2; firebase-crashlytics is not served here): d = the start
// time that log timestamps count from, p = its workers (p.a runs the disk writes), writeToLog = the
// controller's log file, kept here in memory.
package kf;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class p_2 {
    public final long d;
    public final Workers p;
    public final List<String> log = new ArrayList<>();

    public p_2(long startTime, Executor executor) {
        this.d = startTime;
        this.p = new Workers(executor);
    }

    /** One log line: the time since the start and the message. */
    public void writeToLog(long timestamp, String message) {
        synchronized (log) {
            log.add(timestamp + " " + message);
        }
    }

    /** CrashlyticsWorkers: a = the worker that runs its tasks in order on the executor. */
    public static final class Workers {
        public final Worker a;

        public Workers(Executor executor) {
            this.a = new Worker(executor);
        }
    }

    /**
     * CrashlyticsWorker: a = submit; also an Executor for the tasks that continue on it. Its tasks run
     * one after another: each is chained, under {@code lock}, onto the last one queued ({@code tail};
     * dispatch.TaggedDelegate's uncaught-exception handling chains onto it the same way).
     */
    public static final class Worker implements Executor {
        public final Executor executor;
        public final Object lock = new Object();
        public Task<Object> tail = Tasks.forResult(null);

        public Worker(Executor executor) {
            this.executor = executor;
        }

        @SuppressWarnings("unchecked")
        public Task<Void> a(Runnable task) {
            synchronized (lock) {
                Task<Object> next = tail.continueWith(executor, previous -> {
                    task.run();
                    return null;
                });
                tail = next;
                return (Task<Void>) (Task<?>) next;
            }
        }

        @Override
        public void execute(Runnable task) {
            executor.execute(task);
        }
    }
}
