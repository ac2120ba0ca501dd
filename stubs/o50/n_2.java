// Stands in for RxJava's MaybeEmpty (machine name o50.n_2): a = the instance, Maybe.empty().
package o50;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 extends d50.h_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.empty().subscribe(observer);
    }
}
