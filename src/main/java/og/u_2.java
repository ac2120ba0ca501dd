package og;

import io.reactivex.rxjava3.functions.Function4;

import java.util.Arrays;
import java.util.List;

/**
 * A merged lambda over a target, kind chosen by the constructor. Kind 27 (app.core5.ScopedHolder's
 * combineSources combiner): the four latest values, in source order, as one list (assumed from
 * that call site alone).
 */
public final class u_2 implements Function4<Object, Object, Object, Object, Object> {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        if (kind != 27) {
            throw new IllegalArgumentException("og.u_2 kind " + kind);
        }
        List<Object> values = Arrays.asList(first, second, third, fourth);
        return values;
    }
}
