// Stands in for RxJava's internal.schedulers.NewThreadScheduler and ExecutorScheduler, both under the
// machine name t50.k: without arguments each task scheduled directly runs on a new thread (hands on
// to Schedulers.newThread()); with an executor, tasks run on that executor (Schedulers.from).
package t50;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class k extends d50.t_2 {
    private final Scheduler scheduler;

    public k() {
        this.scheduler = Schedulers.newThread();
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
