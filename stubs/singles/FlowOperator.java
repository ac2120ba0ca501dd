// Stands in for RxJava's single operators under the renamed name singles.FlowOperator, as a flow.FlowBuilder (the
// app's Single): (source, consumer, kind) are the peek operators: 0 = SingleDoOnEvent (a BiConsumer of value and error:
// PagedDataSupplier's PageCallbacks settles the page's signal either way), 1 = SingleDoOnSubscribe, 2 = SingleDoOnSuccess
// (PagedDataSupplier chains kind 0 and kind 2, whose VisibilityCallback 1 records the page that loaded); (callable, kind 1) = SingleFromCallable (a Callable or a Supplier) (DataSupplier and
// CachedSupplier run an app.dispatch2.TaskDispatcher as the callable). Hands on to
// io.reactivex.rxjava3.core.Single. booking2's suppliers chain the (callable, 1) form as
// transform(applier).build(): the callable's answer is a deferred Maybe (DispatchingSupplier 6/9) or Single, made on each
// subscription; its value goes to the applier (doOnSuccess) and build() is the Completable of that (ignoreElement).
package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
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

    /** The (callable, 1) form's value handed to {@code applier} (booking2's CachedSupplier / DataSupplier). */
    public Step transform(Consumer applier) {
        return new Step(applier);
    }

    /** transform's step: build() completes once the deferred value (if any) is applied. */
    public final class Step {
        private final Consumer applier;

        Step(Consumer applier) {
            this.applier = applier;
        }

        public d50.a_2 build() {
            return d50.a_2.wrap(Maybe.defer(FlowOperator.this::deferred).doOnSuccess(applier).ignoreElement());
        }
    }

    private MaybeSource deferred() throws Throwable {
        Object next;
        if (source instanceof Callable) {
            next = ((Callable) source).call();
        } else if (source instanceof io.reactivex.rxjava3.functions.Supplier) {
            next = ((io.reactivex.rxjava3.functions.Supplier) source).get();
        } else {
            next = ((java.util.function.Supplier) source).get();
        }
        if (next instanceof SingleSource) {
            return Single.wrap((SingleSource) next).toMaybe();
        }
        return (MaybeSource) next;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
