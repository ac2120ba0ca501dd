// Stands in for RxJava's functions.Action (machine name g50.a_2).
package g50;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
