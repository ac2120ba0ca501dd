// Stands in for RxJava's observable operators under machine name q50.c_2: kind 5 = ObservableFilter(predicate), kind 1 = ObservableDistinctUntilChanged(comparer), kind 3 = ObservableDoFinally(action), kind 6 = ObservableOnErrorNext(function: the stream to go on with after an error), kind 7 = ObservableRetryWhen(handler: DriverMainPresenter's heatmap fetch, ScheduleRetry 3).
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Object function;
    private final int kind;

    public c_2(ObservableSource source, Object function, int kind) {
        if (kind != 5 && kind != 1 && kind != 3 && kind != 6 && kind != 7) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    private Observable build() {
        Observable upstream = Observable.wrap(source);
        if (kind == 5) {
            return upstream.filter((Predicate) function);
        }
        if (kind == 3) {
            return upstream.doFinally((Action) function);
        }
        if (kind == 6) {
            return upstream.onErrorResumeNext((Function) function);
        }
        if (kind == 7) {
            return upstream.retryWhen(errors -> (ObservableSource) ((Function) function).apply(d50.m_2.wrap((Observable) errors)));
        }
        return upstream.distinctUntilChanged((BiPredicate) function);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        build().subscribe(observer);
    }
}
