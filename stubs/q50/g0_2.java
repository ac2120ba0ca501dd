// Stands in for RxJava's ObservableFlatMapCompletableCompletable (machine name q50.g0_2).
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g0_2 extends d50.a_2 {
    private final ObservableSource source;
    private final Function mapper;

    // Takes no delayErrors flag, unlike RxJava's operator; errors are never delayed.
    public g0_2(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    private Completable build() {
        return Observable.wrap(source).flatMapCompletable(mapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }
}
