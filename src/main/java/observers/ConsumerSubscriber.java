package observers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A disposable observer handing each value (onNext/onSuccess) to one consumer and the error to
 * another (RxJava's lambda/consumer observer under the app's name); the work is l50.i_2's.
 */
public class ConsumerSubscriber extends l50.i_2 {
    public ConsumerSubscriber(Consumer<?> onValue, Consumer<?> onError) {
        super(onValue, onError);
    }
}
