// Stands in for RxJava's SingleFromCallable / SingleFromSupplier under machine name r50.d_2 (kind 0): the
// callable or supplier runs on each subscription and its result is the single value.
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

    private Object call() throws Throwable {
        if (supplier instanceof Callable) {
            return ((Callable) supplier).call();
        }
        return ((Supplier) supplier).get();
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromSupplier(this::call).subscribe(observer);
    }
}
