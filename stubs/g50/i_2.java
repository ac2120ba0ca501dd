// Stands in for RxJava's functions.Predicate (machine name g50.i_2).
package g50;

public interface i_2 extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
