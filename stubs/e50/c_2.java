// Stands in for RxJava's disposables.Disposable (machine name e50.c_2; a = dispose, b = isDisposed).
// Implementers define either pair; each default hands on to the other name.
package e50;

public interface c_2 extends io.reactivex.rxjava3.disposables.Disposable {
    default void a() {
        dispose();
    }

    default boolean b() {
        return isDisposed();
    }

    @Override
    default void dispose() {
        a();
    }

    @Override
    default boolean isDisposed() {
        return b();
    }
}
