// Stands in for RxJava's ObservableInterval (machine name q50.s0_2): ticks 0, 1, 2, ... after initialDelay, every period.
package q50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s0_2 extends d50.m_2 {
    private final long initialDelay;
    private final long period;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public s0_2(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.interval(initialDelay, period, unit, scheduler).subscribe(observer);
    }
}
