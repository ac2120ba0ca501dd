// Stands in for RxJava's ObservableDebounceTimed (machine name q50.p1_2): debounce(timeout, MILLISECONDS, scheduler); the renamed code passes the timeout only, its unit being milliseconds at every call site.
package q50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p1_2 extends d50.m_2 {
    private final ObservableSource source;
    private final long timeout;
    private final d50.t_2 scheduler;

    public p1_2(ObservableSource source, long timeout, d50.t_2 scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).debounce(timeout, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
