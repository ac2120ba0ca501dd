// Stands in for RxJava's functions.BiPredicate (machine name g50.g_2).
package g50;

public interface g_2 extends io.reactivex.rxjava3.functions.BiPredicate<Object, Object> {
    @Override
    boolean test(Object first, Object second);
}
