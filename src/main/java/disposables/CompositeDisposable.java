package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A group of subscriptions that ends together (RxJava's CompositeDisposable under the app's name):
 * what is added after the group was disposed is disposed at once.
 */
public class CompositeDisposable implements Disposable {
    private final io.reactivex.rxjava3.disposables.CompositeDisposable group =
            new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** The int is the merged constructor's kind; callers pass 0, the plain group. */
    public CompositeDisposable(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    public boolean add(Disposable disposable) {
        return group.add(disposable);
    }

    /** add under RxJava's shrunk name (e50.b_2.c), as HideOrLaunchStep calls it. */
    public boolean c(Disposable disposable) {
        return add(disposable);
    }

    public boolean addAll(Disposable... disposables) {
        return group.addAll(disposables);
    }

    /** Takes one out of the group and disposes it. */
    public boolean remove(Disposable disposable) {
        return group.remove(disposable);
    }

    /** How many subscriptions the group holds now. */
    public int size() {
        return group.size();
    }

    /** Disposes what the group holds now; the group stays open for more. */
    public void clear() {
        group.clear();
    }

    @Override
    public void dispose() {
        group.dispose();
    }

    @Override
    public boolean isDisposed() {
        return group.isDisposed();
    }
}
