// Stands in for RxJava's single peek operators under the renamed name app.singles.SingleOperator(source, consumer, kind),
// as DispatchingSupplier kind 3's remote config fetch chains them: kind 0 = SingleDoOnError, kind 1 = SingleDoOnSubscribe,
// kind 2 = SingleDoOnSuccess (settled by the consumers it is given: RemoteConfigListener 1 takes the error, 0 logs the
// start, 2 the fetched flag; the trace consumer ends the trace on success). Hands on to io.reactivex.rxjava3.core.Single.
package app.singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleOperator extends d50.u_2 {
    private final SingleSource source;
    private final Consumer consumer;
    public final int kind;

    public SingleOperator(SingleSource source, Consumer consumer, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    private Single build() {
        Single upstream = Single.wrap(source);
        switch (kind) {
            case 0:
                return upstream.doOnError(consumer);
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
