// Stands in for RxJava's maybe sources under machine name o50.f_2: kind 0 = MaybeCreate(onSubscribe),
// kind 1 and 3 = MaybeFromCallable / MaybeFromSupplier (a null result completes empty), or MaybeDefer where the
// supplier gives a Maybe itself (app.controller.ControllerFactory under PaintWrapper.createController: the new
// child controller's result),
// kind 2 = MaybeError (a Throwable, or a supplier of one).
package o50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 extends d50.h_2 {
    private final Object source;
    private final int kind;

    public f_2(Object source, int kind) {
        if (kind < 0 || kind > 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.kind = kind;
    }

    private Object call() throws Throwable {
        if (source instanceof Callable) {
            return ((Callable) source).call();
        }
        return ((Supplier) source).get();
    }

    private Maybe build() {
        switch (kind) {
            case 0:
                return Maybe.create((MaybeOnSubscribe) source);
            case 2:
                if (source instanceof Throwable) {
                    return Maybe.error((Throwable) source);
                }
                return Maybe.error((Supplier<? extends Throwable>) () -> (Throwable) call());
            default:
                return Maybe.defer(() -> {
                    Object value = call();
                    if (value instanceof MaybeSource) {
                        return (MaybeSource) value;
                    }
                    return value == null ? Maybe.empty() : Maybe.just(value);
                });
        }
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        build().subscribe(observer);
    }
}
