// Stands in for RxJava's disposables.CompositeDisposable (machine name e50.b_2); one type with
// disposables.CompositeDisposable, which holds the group.
package e50;

import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 extends disposables.CompositeDisposable implements c_2 {

    /** The int is the merged constructor's kind; 0 is the plain composite. */
    public b_2(int kind) {
        super(kind);
    }

    public b_2() {
        super(0);
    }

    /** add(d). */
    public boolean c(Disposable d) {
        return add(d);
    }

    /** addAll(ds). */
    public boolean d(Disposable... ds) {
        return addAll(ds);
    }

    /** clear(). */
    public void e() {
        clear();
    }

    /** size(). */
    public int i() {
        return size();
    }

    /** remove(d): disposes it too. */
    public boolean h(Disposable d) {
        return remove(d);
    }
}
