// Stands in for RxJava's MaybeFromCallable (machine name o50.s_2): the callable runs on subscribe;
// a null result completes empty, a thrown exception errors.
package o50;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class s_2 extends d50.h_2 {
    private final Callable callable;

    public s_2(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.fromCallable(callable).subscribe(observer);
    }
}
