// Stands in for RxJava's completable-to-maybe sources under the app's renamed name app.chain.ConvertedSource
// (source, kind): kind 4 = MaybeFromCompletable (Completable.toMaybe(): completes empty or fails as the
// completable does; app.factory2.SaveFunction's failed-save recovery). No other kind is built.
package app.chain;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConvertedSource extends d50.h_2 {
    private final CompletableSource source;
    public final int kind;

    public ConvertedSource(CompletableSource source, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("app.chain.ConvertedSource kind " + kind);
        }
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.fromCompletable(source).subscribe(observer);
    }
}
