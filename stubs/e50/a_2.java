// Stands in for RxJava's disposables.ReferenceDisposable family under the machine name e50.a_2, merged
// by kind: kind 0 is ActionDisposable (runs its Action once, on the first dispose).
package e50;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 extends AtomicReference<Object> implements c_2 {
    private final int kind;

    public a_2(Object value, int kind) {
        super(java.util.Objects.requireNonNull(value, "value is null"));
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public void dispose() {
        Object value = getAndSet(null);
        if (value != null) {
            try {
                ((Action) value).run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
