// Stands in for RxJava's internal Functions.ArrayNFunc (machine name hf.c_2): the array combiner that
// Functions.toFunction makes of a Function3 (kind 3), as combineLatest/zip over an array of sources
// calls it with the latest values in source order. Other kinds are not used and throw.
package hf;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 implements Function<Object[], Object> {
    private final Object function;
    private final int kind;

    public c_2(Object function, int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        if (values.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
        }
        return ((Function3) function).apply(values[0], values[1], values[2]);
    }
}
