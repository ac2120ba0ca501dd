// Stands in for RxJava's SingleFromCallable under the renamer's name app.rxsingle.SingleFromCallable
// (kind 2, the one kind its caller builds: app.imagehelper.DispatchTask kind 27's last step): the
// callable runs on each subscription and its result is the single value; hands on to RxJava's
// Single.fromCallable.
package app.rxsingle;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFromCallable extends d50.u_2 {
    private final Callable callable;

    public SingleFromCallable(Callable callable, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        io.reactivex.rxjava3.core.Single.fromCallable(callable).subscribe(observer);
    }
}
