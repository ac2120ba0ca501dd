// Stands in for RxJava's Schedulers under a renamed name (executors.ExecutorPool.background, where TaggedHandler kind 11 runs
// the country search off the main thread); hands on to io.reactivex.rxjava3.schedulers.Schedulers.
package executors;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ExecutorPool {
    private ExecutorPool() {
    }

    /** The scheduler for CPU-bound background work (RxJava's computation scheduler). */
    public static final Scheduler background = Schedulers.computation();
}
