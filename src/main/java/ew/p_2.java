package ew;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** A merged mapping lambda, kind chosen by the constructor. Kind 10 (app.core5.ScopedHolder.combineSources' mapOptional over the upstream): a value is kept when non-null. */
public final class p_2 implements Function<Object, Optional<Object>> {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Optional<Object> apply(Object value) {
        if (kind != 10) {
            throw new IllegalArgumentException("ew.p_2 kind " + kind);
        }
        return value instanceof Optional ? (Optional<Object>) value : Optional.ofNullable(value);
    }
}
