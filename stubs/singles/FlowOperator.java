// Stands in for RxJava's single operators under the renamed name singles.FlowOperator, as a flow.FlowBuilder (the
// app's Single): (source, consumer, kind) are the peek operators: 0 = SingleDoOnEvent (a BiConsumer of value and error:
// PagedDataSupplier's PageCallbacks settles the page's signal either way), 1 = SingleDoOnSubscribe, 2 = SingleDoOnSuccess
// (PagedDataSupplier chains kind 0 and kind 2, whose VisibilityCallback 1 records the page that loaded); (callable, kind 1) = SingleFromCallable (a Callable or a Supplier) (DataSupplier and
// CachedSupplier run an app.dispatch2.TaskDispatcher as the callable, as NAMES notes for its kinds). Hands on to
// io.reactivex.rxjava3.core.Single.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowOperator extends flow.FlowBuilder {
    private final Object source;
    private final Consumer consumer;
    private final BiConsumer onEvent;
    public final int kind;

    public FlowOperator(SingleSource source, Consumer consumer, int kind) {
        if (kind < 1 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
        this.onEvent = null;
        this.kind = kind;
    }

    public FlowOperator(SingleSource source, BiConsumer onEvent, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = null;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    public FlowOperator(Object callable, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = callable;
        this.consumer = null;
        this.onEvent = null;
        this.kind = kind;
    }

    private Single build() {
        if (consumer == null && onEvent == null) {
            if (source instanceof Callable) {
                return Single.fromCallable((Callable) source);
            }
            if (source instanceof io.reactivex.rxjava3.functions.Supplier) {
                return Single.fromSupplier((io.reactivex.rxjava3.functions.Supplier) source);
            }
            java.util.function.Supplier supplier = (java.util.function.Supplier) source;
            return Single.fromSupplier(supplier::get);
        }
        Single upstream = Single.wrap((SingleSource) source);
        switch (kind) {
            case 0:
                return upstream.doOnEvent(onEvent);
            case 1:
                return upstream.doOnSubscribe(consumer);
            default:
                return upstream.doOnSuccess(consumer);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
