// Stands in for RxJava's internal.schedulers.ExecutorScheduler (what Schedulers.from(executor) builds),
// under the app's name: work runs on the given executor. The int argument is the constructor's flag
// word; 0, the only value callers pass, is the plain (non-interruptible, non-fair) scheduler.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class ExecutorBackedScheduler extends d50.t_2 {
    private final Scheduler scheduler;

    public ExecutorBackedScheduler(Executor executor, int flags) {
        this.scheduler = Schedulers.from(executor, (flags & 1) != 0, (flags & 2) != 0);
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
