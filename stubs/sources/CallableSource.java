// Stands in for RxJava's SingleDefer under a renamed name (sources.CallableSource(supplier, kind), kind 0): the single
// the supplier gives (search.SearchResultsSupplier's u_2.f(...)), made on subscription: TaggedHandler kind 11's
// country search, whose single k50.d_2 kind 1 (switchMapSingle) takes per query; runOn(scheduler) = subscribeOn.
// (single.CallableSource, ChatDispatcher's, is SingleFromSupplier: stubs/single/CallableSource.)
// Hands on to io.reactivex.rxjava3.
package sources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableSource extends d50.u_2 {
    private final Supplier supplier;
    public final int kind;

    public CallableSource(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.defer(supplier).subscribe(observer);
    }

    /** The source subscribed on the scheduler (RxJava's subscribeOn). */
    public final d50.u_2 runOn(Scheduler scheduler) {
        return d50.u_2.wrap(subscribeOn(scheduler));
    }
}
