// Stands in for RxJava's CompletableToFlowable under the name completables.DeferredToFlow (kind 0): a Flowable that completes or fails as the Completable does; hands on to io.reactivex.rxjava3.core.Completable.toFlowable.
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeferredToFlow extends d50.f_2 {
    private final CompletableSource source;

    public DeferredToFlow(CompletableSource source, int kind) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Completable.wrap(source).toFlowable().subscribe(subscriber);
    }
}
