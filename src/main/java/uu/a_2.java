package uu;

import java.util.Optional;

/**
 * A merged mapping lambda, kind chosen by the constructor. Kind 7 (app.core5.ScopedHolder's
 * elements, filtered for non-null by at.f_2 kind 27 next): an Optional element gives its value or
 * null, any other element is kept as it is (assumed from that call site alone).
 */
public final class a_2 implements java.util.function.Function<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 7) {
            throw new IllegalArgumentException("uu.a_2 kind " + kind);
        }
        return value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
    }
}
