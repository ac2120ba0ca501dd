package messaging;

import app.handlers.BaseSessionHandler;

/**
 * The work a connection's handler runs on its session for an input that carries no message, by
 * kind. Kind 1 (ConnectionHandler.onText: a text frame the connection received): the text itself
 * was queued on the pipeline; the session is given nothing to send, so the stream completes once
 * the session is reached (assumed: the session handles only decoded messages, BaseSessionHandler
 * .receive). No other kind is built.
 */
public final class ImageCodec implements EnvelopeLogListener {
    public final int kind;

    public ImageCodec(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("ImageCodec kind " + kind + " is built by no caller");
        }
        this.kind = kind;
    }

    @Override
    public d50.a_2 run(BaseSessionHandler host) {
        return d50.a_2.wrap(io.reactivex.rxjava3.core.Completable.complete());
    }
}
