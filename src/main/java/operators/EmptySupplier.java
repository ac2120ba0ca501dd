package operators;

import flow.Flow;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The stream with no values: each subscriber is completed at once ({@link #EMPTY}, the shared
 * instance; app.core3.ItemLookup.findById uses it when the cache holds nothing for the id).
 */
public final class EmptySupplier extends Flow<Object> {
    public static final EmptySupplier EMPTY = new EmptySupplier();

    private EmptySupplier() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
