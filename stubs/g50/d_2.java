// Stands in for RxJava's functions.Function3 (machine name g50.d_2; its method is named c).
package g50;

public interface d_2 extends io.reactivex.rxjava3.functions.Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object apply(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
