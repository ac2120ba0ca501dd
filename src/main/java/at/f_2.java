package at;

import java.util.Objects;

/** A merged predicate, kind chosen by the constructor. Kind 27 (app.core5.ScopedHolder's mapped elements): keeps non-null values. */
public final class f_2 implements java.util.function.Predicate<Object> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind != 27) {
            throw new IllegalArgumentException("at.f_2 kind " + kind);
        }
        return Objects.nonNull(value);
    }
}
