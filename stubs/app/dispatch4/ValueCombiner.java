// Stands in for RxJava's ObservableInternalHelper.ObserverOnNext under the app's merged name
// (kind 2, as RegistrationPresenter builds it for a doOnEach(Observer)): each value goes to the
// observer's onNext, handing on to ObservableInternalHelper.observerOnNext.
package app.dispatch4;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInternalHelper;

public final class ValueCombiner implements Consumer<Object> {
    private final Consumer<Object> delegate;

    @SuppressWarnings("unchecked")
    public ValueCombiner(Object observer, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("ValueCombiner kind " + kind);
        }
        this.delegate = ObservableInternalHelper.observerOnNext((Observer<Object>) observer);
    }

    @Override
    public void accept(Object value) throws Throwable {
        delegate.accept(value);
    }
}
