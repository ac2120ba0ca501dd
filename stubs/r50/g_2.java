// Stands in for RxJava's single peek operators under machine name r50.g_2: kind 0 = SingleDoOnError(onError), kind 1 = SingleDoOnSuccess(onSuccess).
package r50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends d50.u_2 {
    private final SingleSource source;
    private final Consumer consumer;
    private final int kind;

    public g_2(SingleSource source, Consumer consumer, int kind) {
        if (kind != 0 && kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    private Single build() {
        Single upstream = Single.wrap(source);
        return kind == 0 ? upstream.doOnError(consumer) : upstream.doOnSuccess(consumer);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
