// Stands in for RxJava's core.SingleObserver (machine name d50.w_2): c = onSubscribe (taking the
// machine-named Disposable e50.c_2), onSuccess, onError. RxJava's onSubscribe hands on to c, so one
// of these can be subscribed to an io.reactivex.rxjava3 Single directly.
package d50;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface w_2<T> extends SingleObserver<T> {
    /** onSubscribe(d). */
    void c(e50.c_2 d);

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
