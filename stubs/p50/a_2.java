// Stands in for RxJava operators under the machine name p50.a_2 (an Observable, d50.m_2):
// - (ReplayFlow): ObservableRefCount: subscribers share one connection to the replay, made by the
//   first subscriber and dropped when the last one leaves (app.core2.ErrorLogManager's log stream;
//   operators.ConnectedFlow is the same operator as a Flow);
// - (kind, single, mapper): kind 3 = SingleFlatMapObservable, the single's value mapped to an
//   observable whose items are emitted (OfferEventHandler kind 8's screen states, OfferStatusMapper's
//   estimation); a kind the call sites don't settle throws.
package p50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import operators.ReplayFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends d50.m_2 {
    private final Observable shared;

    public a_2(ReplayFlow source) {
        this.shared = source.connectable().refCount();
    }

    public a_2(int kind, SingleSource source, Function mapper) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.shared = Single.wrap(source).flatMapObservable(value -> (ObservableSource) mapper.apply(value));
    }

    @Override
    protected void subscribeActual(Observer observer) {
        shared.subscribe(observer);
    }
}
