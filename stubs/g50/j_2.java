// Stands in for RxJava's functions.Supplier (machine name g50.j_2).
package g50;

public interface j_2 extends io.reactivex.rxjava3.functions.Supplier<Object> {
    @Override
    Object get();
}
