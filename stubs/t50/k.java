// Stands in for RxJava's internal.schedulers.NewThreadScheduler and ExecutorScheduler, both under the
// machine name t50.k (app.config3.Defaults' TaskScheduler too): without arguments each task scheduled directly runs on a new thread (hands on
// to Schedulers.newThread()), with a thread factory the same on that factory's threads; with an executor, tasks run on that executor (Schedulers.from).
package t50;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

public final class k extends d50.t_2 {
    private final Scheduler scheduler;

    public k() {
        this.scheduler = Schedulers.newThread();
    }

    /** NewThreadScheduler whose threads come from threadFactory; the int is the merged constructor's kind (1, app.config3.Defaults). */
    public k(ThreadFactory threadFactory, int kind) {
        this.scheduler = new NewThreadScheduler(threadFactory);
    }

    /** ExecutorScheduler over executor; the int is the merged constructor's kind (0 as every caller passes). */
    public k(Executor executor, int kind) {
        this.scheduler = Schedulers.from(executor);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
