// Stands in for RxJava's SingleCreate under the renamed name app.sources.BaseMessage4(onSubscribe, kind): kind 1, as
// DispatchingSupplier kind 3 builds it over a TaskSubscriber (an app.source.EmissionSource, RxJava's SingleOnSubscribe):
// the Single the fetch task completes. Other kinds are not used and throw. Hands on to io.reactivex.rxjava3.core.Single.
package app.sources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseMessage4 extends d50.u_2 {
    private final SingleOnSubscribe onSubscribe;
    public final int kind;

    public BaseMessage4(SingleOnSubscribe onSubscribe, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.onSubscribe = onSubscribe;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.create(onSubscribe).subscribe(observer);
    }
}
