// Stands in for RxJava's Schedulers under a renamed name (schedulers.SchedulerPool.background, where
// app.platform.DispatchHolder sends the archived server events): RxJava's io scheduler (the sends are network
// work; assumed, as executors.ExecutorPool.background is the computation one for CPU work).
package schedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SchedulerPool {
    private SchedulerPool() {
    }

    public static final d50.t_2 background = d50.t_2.wrap(Schedulers.io());
}
