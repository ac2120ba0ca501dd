// Stands in for RxJava's CompletablePeek (machine name m50.r_2): onSubscribe, onError, onComplete, onAfterTerminate, onDispose.
package m50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r_2 extends d50.a_2 {
    private final CompletableSource source;
    private final Consumer onSubscribe;
    private final Consumer onError;
    private final Action onComplete;
    private final Action onAfterTerminate;
    private final Action onDispose;

    // Takes no onTerminate action, unlike RxJava's CompletablePeek, whose constructor has one
    // between onComplete and onAfterTerminate.
    public r_2(CompletableSource source, Consumer onSubscribe, Consumer onError, Action onComplete,
            Action onAfterTerminate, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    private Completable build() {
        return Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete)
                .doAfterTerminate(onAfterTerminate).doOnDispose(onDispose);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }
}
