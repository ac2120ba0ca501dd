// Stands in for RxJava's core.Scheduler (machine name d50.t_2); hands on to io.reactivex.rxjava3.core.Scheduler.
package d50;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class t_2 extends Scheduler {

    public static t_2 wrap(Scheduler scheduler) {
        if (scheduler instanceof t_2) {
            return (t_2) scheduler;
        }
        return new Wrapped(scheduler);
    }

    /** now(unit). */
    public final long a(java.util.concurrent.TimeUnit unit) {
        return now(unit);
    }

    /** scheduleDirect(run). */
    public final io.reactivex.rxjava3.disposables.Disposable c(Runnable run) {
        return scheduleDirect(run);
    }

    /** scheduleDirect(run, delay, unit), its Disposable under the shrunk name (ClientConnectionManager keeps it as an e50.c_2). */
    public final e50.c_2 d(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
        final io.reactivex.rxjava3.disposables.Disposable task = scheduleDirect(run, delay, unit);
        return new e50.c_2() {
            @Override
            public void dispose() {
                task.dispose();
            }

            @Override
            public boolean isDisposed() {
                return task.isDisposed();
            }
        };
    }

    static final class Wrapped extends t_2 {
        private final Scheduler scheduler;

        Wrapped(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            return scheduler.createWorker();
        }
    }
}
