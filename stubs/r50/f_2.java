// Stands in for RxJava's single actions under machine name r50.f_2: kind 0 = SingleDoFinally, kind 1 = SingleDoAfterTerminate,
// kind 2 = SingleDoOnTerminate (the action runs before the success or error consumer).
package r50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 extends d50.u_2 {
    private final SingleSource source;
    private final Action action;
    private final int kind;

    public f_2(SingleSource source, Action action, int kind) {
        if (kind != 0 && kind != 1 && kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    private Single build() {
        if (kind == 1) {
            return Single.wrap(source).doAfterTerminate(action);
        }
        if (kind == 2) {
            return Single.wrap(source).doOnTerminate(action);
        }
        return Single.wrap(source).doFinally(action);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        build().subscribe(observer);
    }
}
