// Stands in for RxJava's ObservableThrottleFirstTimed (machine name q50.o_2): throttleFirst(window, MILLISECONDS,
// scheduler), the first item of each window passes and the rest of that window is dropped. The renamed code passes
// only the source and the scheduler (EmailRequest.bindThrottled/bindSelection); the window is not shown, 300 ms is
// assumed (the debounce the same builder uses for text changes).
package q50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class o_2 extends d50.m_2 {
    static final long WINDOW_MILLIS = 300L;

    private final ObservableSource source;
    private final d50.t_2 scheduler;

    public o_2(ObservableSource source, d50.t_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).throttleFirst(WINDOW_MILLIS, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
