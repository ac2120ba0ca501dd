package messaging;

import app.handlers.BaseSessionHandler;

/**
 * The session step the connection loop runs once a connection is attached
 * (app.dispatch2.DispatchingSupplier kind 10: {@code handler.createStream(MessageFilter(0), ...)},
 * run on the session through ConnectionHandler.createStream, as ImageCodec 1 runs a text's step).
 * Kind 0 = the session's start (BaseSessionHandler.onStart), the one session step that fits the
 * loop's start; assumed from the call.
 */
public final class MessageFilter implements EnvelopeLogListener {
    public final int kind;

    public MessageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public d50.a_2 run(BaseSessionHandler host) {
        return d50.a_2.wrap(host.onStart());
    }
}
