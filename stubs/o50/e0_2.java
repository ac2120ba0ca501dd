// Stands in for an RxJava single peek operator under machine name o50.e0_2, the (source, consumer, kind) shape of
// r50.g_2 (kinds 0-2 doOnError / doOnSubscribe / doOnSuccess): kind 3 = SingleDoAfterSuccess (the consumer sees
// the value after it went downstream), the remaining consumer peek of Single (assumed; app.factory2.DelegatingProvider
// kind 0 keeps the resolved address with it).
package o50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e0_2 extends d50.u_2 {
    private final SingleSource source;
    private final Consumer consumer;

    public e0_2(SingleSource source, Consumer consumer, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).doAfterSuccess(consumer).subscribe(observer);
    }
}
