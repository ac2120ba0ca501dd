// Stands in for RxJava's functions.Function (machine name g50.h_2). Implementations name their
// method apply_2; apply, which RxJava's operators call, forwards to it.
package g50;

public interface h_2 extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    default Object apply(Object value) {
        return apply_2(value);
    }

    Object apply_2(Object value);
}
