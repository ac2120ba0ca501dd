// Stands in for RxJava's ObservableInternalHelper.ObserverOnError under the app's merged name
// (kind 4, as RegistrationPresenter builds it for a doOnEach(Observer)): an error goes to the
// observer's onError, handing on to ObservableInternalHelper.observerOnError.
package hf;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInternalHelper;

public final class ValueMapper implements Consumer<Throwable> {
    private final Consumer<Throwable> delegate;

    @SuppressWarnings("unchecked")
    public ValueMapper(Object observer, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("ValueMapper kind " + kind);
        }
        this.delegate = ObservableInternalHelper.observerOnError((Observer<Object>) observer);
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        delegate.accept(error);
    }
}
