// Stands in for RxJava's internal.schedulers.NewThreadScheduler (machine name t50.k): each task
// scheduled directly runs on a new thread; hands on to Schedulers.newThread().
package t50;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class k extends d50.t_2 {
    private final Scheduler scheduler = Schedulers.newThread();

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
