// Stands in for RxJava's one-source observable operator under machine name q50.p0_2 (source, kind):
// kind 1 = ObservableDistinctUntilChanged with the identity key (an item equal to the one before is
// dropped: ServiceLifecycleTask's periodically re-read 30-day stats, "filtered"); hands on to
// Observable.distinctUntilChanged. Which operator kind 1 is is assumed from the (source, int) shape and
// the caller's name for its result.
package q50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class p0_2 extends d50.m_2 {
    private final ObservableSource source;

    public p0_2(ObservableSource source, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).distinctUntilChanged().subscribe(observer);
    }
}
