// Stands in for RxJava's disposables.Disposable under a second shrunk copy's machine name (k40.b_2;
// a = dispose); hands on to io.reactivex.rxjava3.disposables.Disposable.
package k40;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {

    /** dispose(). */
    default void a() {
        dispose();
    }

    /** Views any RxJava disposable as this type. */
    static b_2 of(Disposable disposable) {
        if (disposable == null || disposable instanceof b_2) {
            return (b_2) disposable;
        }
        return new b_2() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
