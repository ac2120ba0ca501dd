package request;

import io.reactivex.rxjava3.functions.Consumer;
import rx.Emitter;

/**
 * Hands a request's outcome to a single's emitter (app.chat.ChatDispatcher's default kind subscribes
 * two of them): kind 1 is the success callback (the value to onSuccess), kind 0 the error callback
 * (the error to onError).
 */
public final class EmitterCallback implements Consumer<Object> {
    public final Emitter emitter;
    public final int kind;

    public EmitterCallback(Emitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            emitter.onSuccess(value);
        } else {
            emitter.onError((Throwable) value);
        }
    }
}
