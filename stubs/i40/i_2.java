// Stands in for RxJava's core.Observer under a second shrunk copy's machine name (i40.i_2; b = onSubscribe);
// hands on to io.reactivex.rxjava3.core.Observer.
package i40;

import io.reactivex.rxjava3.disposables.Disposable;

public interface i_2 extends io.reactivex.rxjava3.core.Observer<Object> {

    /** onSubscribe(disposable). */
    void b(k40.b_2 disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        b(k40.b_2.of(disposable));
    }
}
