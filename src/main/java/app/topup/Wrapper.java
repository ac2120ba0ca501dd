package app.topup;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Supplier;

import rx.SubscriptionManager;

/**
 * The observer app.imagehelper.DispatchTask lifts into a subscription that rx.SubscriptionManager
 * tracks: while it runs, the subscription stands in the manager's pending map under its label
 * (the message supplier); it leaves the map when it completes, fails or is disposed, and every
 * signal is handed on to the downstream observer. (Keying by this observer with the label as value:
 * assumed from the manager's "tracked until disposed" and its pending map; no reader of the map is
 * shown.)
 */
public final class Wrapper implements CompletableObserver, Disposable {
    public final SubscriptionManager manager;
    public final Supplier label;
    public final CompletableObserver downstream;
    public Disposable upstream;

    public Wrapper(SubscriptionManager manager, Supplier label, CompletableObserver downstream) {
        this.manager = manager;
        this.label = label;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (manager != null && label != null) {
            manager.pending.put(this, label);
        }
        downstream.onSubscribe(this);
    }

    @Override
    public void onComplete() {
        untrack();
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        untrack();
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        untrack();
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    private void untrack() {
        if (manager != null) {
            manager.pending.remove(this);
        }
    }
}
