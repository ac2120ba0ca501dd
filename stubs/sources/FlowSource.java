// Stands in for RxJava's SingleDefer under the renamed name sources.FlowSource(supplier, kind), as a flow.FlowBuilder
// (the app's Single): kind 0 at its call sites (network.DirectRequestHandler / LoggingRequestHandler hand it the
// app.dispatch2.TaskDispatcher that performs the request): on each subscription the supplier gives the SingleSource to
// run. Other kinds are not used and throw. Hands on to io.reactivex.rxjava3.core.Single.
package sources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowSource extends flow.FlowBuilder {
    private final Object supplier;
    public final int kind;

    public FlowSource(Object supplier, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.supplier = supplier;
        this.kind = kind;
    }

    private SingleSource next() throws Throwable {
        if (supplier instanceof Callable) {
            return (SingleSource) ((Callable) supplier).call();
        }
        if (supplier instanceof io.reactivex.rxjava3.functions.Supplier) {
            return (SingleSource) ((io.reactivex.rxjava3.functions.Supplier) supplier).get();
        }
        return (SingleSource) ((java.util.function.Supplier) supplier).get();
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.defer(this::next).subscribe(observer);
    }
}
