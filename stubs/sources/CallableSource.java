// Stands in for RxJava's SingleFromSupplier under a renamed name (sources.CallableSource(supplier, kind); also named
// single.CallableSource, as ChatDispatcher wraps it with wrapSingle): kind 0 at its call sites, TaggedHandler kind 11's
// country search, whose single k50.d_2 kind 1 (switchMapSingle) takes per query; runOn(scheduler) = subscribeOn.
// A supplier that gives a single (the search's SearchResultsSupplier, as MultiTaskHandler 15 defers its twin MenuLoader
// with SingleDefer) is RxJava's SingleDefer under the same name: that single is subscribed to.
// Hands on to io.reactivex.rxjava3.
package sources;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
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
        Single.fromSupplier(supplier).flatMap(value -> value instanceof SingleSource ? (SingleSource) value : Single.just(value)).subscribe(observer);
    }

    /** The source subscribed on the scheduler (RxJava's subscribeOn). */
    public final d50.u_2 runOn(Scheduler scheduler) {
        return d50.u_2.wrap(subscribeOn(scheduler));
    }
}
