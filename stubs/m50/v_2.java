// Stands in for RxJava's CompletableToFlowable under machine name m50.v_2 (kind 0: the completable
// as a Flowable that only completes or fails; app.core2.ErrorLogManager.uploadPending).
package m50;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class v_2 extends d50.f_2 {
    private final CompletableSource source;
    private final int kind;

    public v_2(CompletableSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Completable.wrap(source).toFlowable().subscribe(subscriber);
    }
}
