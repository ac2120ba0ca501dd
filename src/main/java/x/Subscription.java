package x;

import e8.DisposableMap;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps a stream's subscription in a screen's DisposableMap (app.driver.offer.OfferScreen: kind 5,
 * the status stream's subscription under its consumer, handed to operators.MappedFlow kind 4 as the
 * consumer of the subscription's disposable). A later subscription under the same key replaces the
 * earlier one, which is disposed, so one key never holds two live subscriptions.
 */
public final class Subscription implements Consumer<Disposable> {
    public final int kind;
    public final DisposableMap disposables;
    public final Object key;

    public Subscription(int kind, DisposableMap disposables, Object key) {
        this.kind = kind;
        this.disposables = disposables;
        this.key = key;
    }

    @Override
    public void accept(Disposable disposable) {
        Disposable previous = (Disposable) disposables.map.put(key, disposable);
        if (previous != null && previous != disposable) {
            previous.dispose();
        }
    }
}
