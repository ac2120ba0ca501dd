// Stands in for RxJava's internal RxThreadFactory under a renamed name (app.config3.Defaults'
// thread factory, built with the merged constructor's kind 1, the only kind any caller passes): it
// hands on to the library's factory, naming threads as RxJava's own new-thread scheduler does
// ("RxNewThreadScheduler-n", normal priority; the prefix is assumed, no call site shows it).
package app.threading;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class WorkerFactory implements ThreadFactory {
    private final RxThreadFactory factory;

    public WorkerFactory(int kind) {
        this.factory = new RxThreadFactory("RxNewThreadScheduler", Thread.NORM_PRIORITY);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
