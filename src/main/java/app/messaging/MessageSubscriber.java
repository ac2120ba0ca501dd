package app.messaging;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A message's subscriber: downstream gets one terminal signal (dispatch8.ActionHandler 21:
 * complete for no error, else the error), then is cleared.
 */
public final class MessageSubscriber {
    public CompletableObserver downstream;

    public MessageSubscriber(CompletableObserver downstream) {
        this.downstream = downstream;
    }
}
