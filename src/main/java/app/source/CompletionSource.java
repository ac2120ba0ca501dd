package app.source;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * The app's name for RxJava's CompletableOnSubscribe: the body of a created Completable, given the
 * emitter of each subscriber.
 */
public interface CompletionSource extends CompletableOnSubscribe {
    void subscribeCompletion(CompletableEmitter emitter) throws Throwable;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Throwable {
        subscribeCompletion(emitter);
    }
}
