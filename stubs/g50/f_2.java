// Stands in for RxJava's functions.Consumer (machine name g50.f_2).
package g50;

public interface f_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T value);
}
