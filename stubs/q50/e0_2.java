// Stands in for RxJava's observable mapping operators under machine name q50.e0_2: kind 3 = ObservableMap(mapper),
// kind 2 = ObservableFlatMapSingle(mapper) (each item's Single, merged as they succeed), kind 1 =
// ObservableFlatMapMaybe(mapper) (each item's Maybe, merged; HintsPresenter's hint step, assumed), kind 4 =
// ObservableRepeatWhen(handler) (DriverMainPresenter's heatmap fetch: ScheduleRetry 2 waits for the expiry).
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e0_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Function mapper;
    private final int kind;

    public e0_2(ObservableSource source, Function mapper, int kind) {
        if (kind != 3 && kind != 2 && kind != 1 && kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    private Observable build() {
        if (kind == 2) {
            return Observable.wrap(source).flatMapSingle(mapper);
        }
        if (kind == 1) {
            return Observable.wrap(source).flatMapMaybe(mapper);
        }
        if (kind == 4) {
            return Observable.wrap(source).repeatWhen(ends -> (ObservableSource) mapper.apply(d50.m_2.wrap((Observable) ends)));
        }
        return Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        build().subscribe(observer);
    }
}
