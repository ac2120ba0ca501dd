// Stands in for RxJava's disposables.CompositeDisposable (machine name e50.b_2).
package e50;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 implements c_2 {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** The int is the merged constructor's kind; 0 is the plain composite. */
    public b_2(int kind) {
    }

    public b_2() {
    }

    /** add(d). */
    public boolean c(Disposable d) {
        return composite.add(d);
    }

    /** addAll(ds). */
    public boolean d(Disposable... ds) {
        return composite.addAll(ds);
    }

    /** addAll(ds), under the app's name. */
    public boolean addAll(Disposable... ds) {
        return composite.addAll(ds);
    }

    /** add(d), under the app's name. */
    public boolean add(Disposable d) {
        return composite.add(d);
    }

    /** clear(), under the app's name. */
    public void clear() {
        composite.clear();
    }

    /** clear(). */
    public void e() {
        composite.clear();
    }

    /** remove(d): disposes it too. */
    public boolean h(Disposable d) {
        return composite.remove(d);
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
