// Stands in for RxJava's functions.BiConsumer (machine name g50.b_2).
package g50;

public interface b_2 extends io.reactivex.rxjava3.functions.BiConsumer<Object, Object> {
    @Override
    void accept(Object first, Object second);
}
