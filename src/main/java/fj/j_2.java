package fj;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * A merged lambda under a machine name (fj.j_2), over its owner: app.ui.base.ThemeColors' mappedStream
 * filters a component's value stream with it and then maps the stream with it. As the filter it keeps the
 * values that hold something (a present Optional, or any other non-null value); as the mapper it hands on
 * what a kept value holds (the Optional's value, or the value itself). Assumed: no call site shows the
 * stream's item type.
 */
public final class j_2 implements Predicate<Object>, Function<Object, Object> {
    public final Object owner;

    public j_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof Optional ? ((Optional<?>) value).isPresent() : value != null;
    }

    @Override
    public Object apply(Object value) {
        return value instanceof Optional ? ((Optional<?>) value).get() : value;
    }
}
