// Stands in for RxJava's CompletableDefer under machine name m50.h_2 (kind 0): on each subscription the supplier
// gives the CompletableSource to run (as ServiceCheckSupplier does). Other kinds are not used and throw.
package m50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 extends d50.a_2 {
    private final Object supplier;

    public h_2(Object supplier, int kind) {
        if (kind != 0) {
            throw new UnsupportedOperationException("m50.h_2 kind " + kind + " is not known");
        }
        this.supplier = supplier;
    }

    private CompletableSource next() throws Throwable {
        if (supplier instanceof Callable) {
            return (CompletableSource) ((Callable) supplier).call();
        }
        return (CompletableSource) ((Supplier) supplier).get();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(this::next).subscribe(observer);
    }
}
