// Stands in for RxJava's CompletableEmpty (machine name m50.k): a = the instance, Completable.complete().
package m50;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class k extends d50.a_2 {
    public static final k a = new k();

    private k() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
