// Stands in for RxJava's SingleDoFinally (machine name r50.f_2, kind 0).
package r50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 extends d50.u_2 {
    private final SingleSource source;
    private final Action action;

    public f_2(SingleSource source, Action action, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.action = action;
    }

    private Single build() {
        return Single.wrap(source).doFinally(action);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
