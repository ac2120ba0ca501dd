// Stands in for RxJava's core.CompletableObserver (machine name d50.c_2): c = onSubscribe (taking the
// machine-named Disposable e50.c_2), onComplete, onError. RxJava's onSubscribe hands on to c, so one
// of these can be subscribed to an io.reactivex.rxjava3 Completable directly.
package d50;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface c_2 extends CompletableObserver {
    /** onSubscribe(d). */
    void c(e50.c_2 d);

    @Override
    void onComplete();

    @Override
    void onError(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        if (d instanceof e50.c_2) {
            c((e50.c_2) d);
            return;
        }
        c(new e50.c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }
}
