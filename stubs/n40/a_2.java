// Stands in for RxJava's DisposableHelper under a second shrunk copy's machine name (n40.a_2): DISPOSED
// marks a reference that disposes whatever is set into it.
package n40;

public enum a_2 implements k40.b_2 {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
