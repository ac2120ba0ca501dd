// Stands in for RxJava's MaybePeek under the renamer's name app.maybeops.MaybePeek, in the three-value
// shape its caller builds (app.imagehelper.DispatchTask kind 21: source, onSuccess, onError): each
// success and each error is handed to its consumer before it passes on (doOnSuccess, doOnError).
package app.maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybePeek extends d50.h_2 {
    private final MaybeSource source;
    private final Consumer onSuccess;
    private final Consumer onError;

    public MaybePeek(MaybeSource source, Consumer onSuccess, Consumer onError) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).doOnSuccess(onSuccess).doOnError(onError).subscribe(observer);
    }
}
