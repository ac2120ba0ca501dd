// Stands in for RxJava's completable action operators under the renamed name completable.CompletionStep,
// numbered as r50.f_2 numbers the single ones (kind 0 = doFinally, 1 = doAfterTerminate, 2 =
// doOnTerminate): ChatPresenter hides its progress (app.navigation.StoreReset 27) with kind 1 once the
// send has ended either way.
package completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

public final class CompletionStep extends d50.a_2 {
    private final CompletableSource source;
    private final Action action;
    private final int kind;

    public CompletionStep(CompletableSource source, Action action, int kind) {
        if (kind < 0 || kind > 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable upstream = Completable.wrap(source);
        Completable stepped = kind == 0 ? upstream.doFinally(action)
                : kind == 1 ? upstream.doAfterTerminate(action) : upstream.doOnTerminate(action);
        stepped.subscribe(observer);
    }
}
