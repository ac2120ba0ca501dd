// Stands in for RxJava's ObservableInternalHelper.ObserverOnComplete under the app's name (as
// RegistrationPresenter builds it for a doOnEach(Observer)): completion goes to the observer's
// onComplete, handing on to ObservableInternalHelper.observerOnComplete.
package app.dispatch4;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInternalHelper;

public final class TaggedDelegate implements Action {
    private final Action delegate;

    @SuppressWarnings("unchecked")
    public TaggedDelegate(Object observer) {
        this.delegate = ObservableInternalHelper.observerOnComplete((Observer<Object>) observer);
    }

    @Override
    public void run() throws Throwable {
        delegate.run();
    }
}
