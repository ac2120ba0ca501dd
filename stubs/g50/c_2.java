// Stands in for RxJava's functions.BiFunction (machine name g50.c_2).
package g50;

public interface c_2 extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    Object apply(Object first, Object second);
}
