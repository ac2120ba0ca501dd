package app.source;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

/**
 * The app's name for RxJava's MaybeOnSubscribe: the body of a created Maybe (a value, empty
 * completion or an error), given the emitter of each subscriber.
 */
@SuppressWarnings("rawtypes")
public interface OutcomeSource extends MaybeOnSubscribe {
    void subscribeOutcome(MaybeEmitter emitter) throws Throwable;

    @Override
    default void subscribe(MaybeEmitter emitter) throws Throwable {
        subscribeOutcome(emitter);
    }
}
