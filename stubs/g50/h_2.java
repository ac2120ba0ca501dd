// Stands in for RxJava's functions.Function (machine name g50.h_2). Implementations name their
// method either apply or apply_2; each calls the other, so an implementation overrides one of them.
package g50;

public interface h_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    default Object apply(Object value) {
        return apply_2(value);
    }

    default Object apply_2(Object value) {
        return apply(value);
    }
}
