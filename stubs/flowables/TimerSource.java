// Stands in for RxJava's FlowableTimer under the name flowables.TimerSource: one 0L after the delay (milliseconds) on the scheduler; hands on to io.reactivex.rxjava3.core.Flowable.timer.
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TimerSource extends d50.f_2 {
    private final long delay;
    private final Scheduler scheduler;

    public TimerSource(long delay, Scheduler scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.timer(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(subscriber);
    }
}
