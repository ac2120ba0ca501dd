// Stands in for RxJava's ObservableFromSupplier under a renamed name (sources.CallableSource(supplier, kind): kind 0 at its
// one call site, TaggedHandler kind 11's country search); runOn(scheduler) = subscribeOn. Hands on to io.reactivex.rxjava3.
package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableSource extends d50.m_2 {
    private final Supplier supplier;
    public final int kind;

    public CallableSource(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.fromSupplier(supplier).subscribe(observer);
    }

    /** The source subscribed on the scheduler (RxJava's subscribeOn). */
    public final d50.m_2 runOn(Scheduler scheduler) {
        return d50.m_2.wrap(subscribeOn(scheduler));
    }
}
