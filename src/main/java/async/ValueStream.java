package async;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * A stream of a store's values (the profile store's getFlow(), DocumentEditPresenter): observe
 * subscribes the observer (a ConsumerSubscriber, disposed with its presenter) to the values.
 */
public final class ValueStream {

    private final Observable<Object> values;

    public ValueStream(Observable<Object> values) {
        this.values = values;
    }

    public void observe(Observer<Object> observer) {
        values.subscribe(observer);
    }
}
