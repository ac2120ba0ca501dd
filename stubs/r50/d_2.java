// Stands in for RxJava's SingleDefer under machine name r50.d_2 (kind 0): on each subscription the
// supplier (or callable) gives the SingleSource to subscribe to. Each caller whose supplier is known
// hands it one that returns a Single: ToggleLoader and OfferCacheCleaner (DispatchingSupplier kinds
// 2 and 1), DispatchingSupplier kind 7 (DelegatingProvider kind 2), SignInStatusController
// (DataSupplier kind 0, the update's Single).
package r50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.Objects;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends d50.u_2 {
    private final Object supplier;

    public d_2(Object supplier, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        if (!(supplier instanceof Callable) && !(supplier instanceof Supplier)) {
            throw new IllegalArgumentException("not a Callable or Supplier: " + supplier);
        }
        this.supplier = Objects.requireNonNull(supplier, "supplier is null");
    }

    private SingleSource source() throws Throwable {
        Object source = supplier instanceof Callable ? ((Callable) supplier).call() : ((Supplier) supplier).get();
        return (SingleSource) Objects.requireNonNull(source, "The singleSupplier returned a null SingleSource");
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.defer(this::source).subscribe(observer);
    }
}
