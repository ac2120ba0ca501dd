// Stands in for RxJava's CompletableHide under the name operators.SafeOperation (RideProcessor's
// startup operation wraps its merged completable in it): the source's identity is hidden from the
// subscriber; hands on to io.reactivex.rxjava3.core.Completable.hide().
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class SafeOperation extends d50.a_2 {
    private final CompletableSource source;

    public SafeOperation(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).hide().subscribe(observer);
    }
}
