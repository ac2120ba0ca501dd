// Stands in for RxJava's SingleFromCallable (machine name q50.s1_2, kind 2 at its call sites: the
// resolvers' and probes' callables); hands on to Single.fromCallable.
package q50;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s1_2 extends d50.u_2 {
    private final Callable callable;
    public final int kind;

    public s1_2(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
