// Stands in for RxJava's ObservableElementAtMaybe as firstElement() (machine name q50.u0_2, kind 1 at its
// call sites: "only the first emitted value is taken"); hands on to Observable.firstElement.
package q50;

import io.reactivex.rxjava3.core.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class u0_2 extends d50.h_2 {
    private final ObservableSource source;

    public u0_2(ObservableSource source, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Observable.wrap(source).firstElement().subscribe(observer);
    }
}
