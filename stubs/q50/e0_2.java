// Stands in for RxJava's ObservableMap under machine name q50.e0_2 (kind 3 = map).
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class e0_2 extends d50.m_2 {
    private final ObservableSource source;
    private final Function mapper;

    public e0_2(ObservableSource source, Function mapper, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.mapper = mapper;
    }

    private Observable build() {
        return Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        build().subscribe(observer);
    }
}
