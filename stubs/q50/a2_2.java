// Stands in for RxJava's ObservableTimer (machine name q50.a2_2): one 0L after delay milliseconds on the scheduler.
package q50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a2_2 extends d50.m_2 {
    private final long delay;
    private final d50.t_2 scheduler;

    public a2_2(long delay, d50.t_2 scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.timer(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
