package app.providers;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;
import java.util.Optional;

/**
 * A merged lambda, kind chosen by the constructor; kinds 7-9 build app.core5.ScopedHolder.combineSources'
 * fourth source (assumed from that call site alone): 7 flattens the upstream's streams (flatMap),
 * 8 wraps each value as an Optional (map), 9 compares two in a row by equals (distinctUntilChanged).
 */
public final class g_2 implements Function<Object, Object>, BiPredicate<Object, Object> {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                return (ObservableSource<?>) value;
            case 8:
                return Optional.ofNullable(value);
            default:
                throw new IllegalArgumentException("app.providers.g_2 kind " + kind);
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        if (kind != 9) {
            throw new IllegalArgumentException("app.providers.g_2 kind " + kind);
        }
        return Objects.equals(first, second);
    }
}
