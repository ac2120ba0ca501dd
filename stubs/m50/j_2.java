// Stands in for RxJava's CompletableDoFinally (machine name m50.j_2, kind 0).
package m50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 extends d50.a_2 {
    private final CompletableSource source;
    private final Action action;

    // Any kind but 0 throws; RxJava's CompletableDoFinally takes no kind argument.
    public j_2(CompletableSource source, Action action, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.action = action;
    }

    private Completable build() {
        return Completable.wrap(source).doFinally(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }
}
