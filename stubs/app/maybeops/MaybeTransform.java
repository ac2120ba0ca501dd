// Stands in for RxJava's maybe function operators under the renamer's name app.maybeops.MaybeTransform,
// by the kinds its caller builds (app.imagehelper.DispatchTask kind 21): kind 1 = MaybeMap (the campaign
// fetch maps each request to its response), kind 2 = MaybeOnErrorNext (onErrorResumeNext: the function
// of the error gives the fallback maybe; there a constant empty maybe, so a failed fetch ends empty).
package app.maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeTransform extends d50.h_2 {
    private final MaybeSource source;
    private final Function function;
    private final int kind;

    public MaybeTransform(MaybeSource source, Function function, int kind) {
        if (kind != 1 && kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe maybe = Maybe.wrap(source);
        if (kind == 1) {
            maybe.map(function).subscribe(observer);
        } else {
            maybe.onErrorResumeNext(function).subscribe(observer);
        }
    }
}
