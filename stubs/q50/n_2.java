// Stands in for RxJava's timed observable operator under machine name q50.n_2 (source, time, unit,
// scheduler, kind): kind 1 = ObservableThrottleFirstTimed (the first item of each window passes, the
// rest of the window is dropped: RuntimeEventSubscriber's 5 s GPS provider window, ServiceLifecycleTask's
// 30 min stats window); hands on to Observable.throttleFirst. Which timed operator kind 1 is is assumed
// from the (source, long, TimeUnit, Scheduler) shape, which in RxJava 3 only DebounceTimed and
// ThrottleFirstTimed take, in that class order.
package q50;

import io.reactivex.rxjava3.core.*;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 extends d50.m_2 {
    private final ObservableSource source;
    private final long time;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public n_2(ObservableSource source, long time, TimeUnit unit, Scheduler scheduler, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).throttleFirst(time, unit, scheduler).subscribe(observer);
    }
}
