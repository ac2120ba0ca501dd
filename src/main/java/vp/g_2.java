package vp;

import app.core5.ScopedHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A merged lambda over a ScopedHolder, kind chosen by the constructor. Kind 1 (observeAll's
 * flatMap over the store's values, then its changes): each value in the emitted collection (or the
 * single changed value) that the holder's element set holds, one by one (assumed from that call
 * site alone).
 */
@SuppressWarnings("unchecked")
public final class g_2 implements Function<Object, ObservableSource<Object>> {
    public final ScopedHolder holder;
    public final int kind;

    public g_2(ScopedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Object value) {
        if (kind != 1) {
            throw new IllegalArgumentException("vp.g_2 kind " + kind);
        }
        Set<?> elements = (Set<?>) holder.interpreter;
        Collection<Object> values = value instanceof Collection ? (Collection<Object>) value : Collections.singleton(value);
        return Observable.fromIterable(values).filter(elements::contains);
    }
}
