package app.source;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The app's name for RxJava's SingleOnSubscribe: the body of a created Single, given the emitter of
 * each subscriber.
 */
@SuppressWarnings("rawtypes")
public interface EmissionSource extends SingleOnSubscribe {
    void subscribeEmission(SingleEmitter emitter) throws Throwable;

    @Override
    default void subscribe(SingleEmitter emitter) throws Throwable {
        subscribeEmission(emitter);
    }
}
