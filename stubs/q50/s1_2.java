// Stands in for RxJava's SingleFromCallable (machine name q50.s1_2, kind 2 at its call sites: the
// resolvers' and probes' callables); hands on to Single.fromCallable. Built over an observable
// (kind 0, OfferAcceptor's cached request result) it is Single.fromObservable: its one item.
package q50;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s1_2 extends d50.u_2 {
    private final Callable callable;
    private final ObservableSource source;
    public final int kind;

    public s1_2(Callable callable, int kind) {
        this.callable = callable;
        this.source = null;
        this.kind = kind;
    }

    public s1_2(ObservableSource source, int kind) {
        this.callable = null;
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        if (source != null) {
            Single.fromObservable(source).subscribe(observer);
        } else {
            Single.fromCallable(callable).subscribe(observer);
        }
    }
}
