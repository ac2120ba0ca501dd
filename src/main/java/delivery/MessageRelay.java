package delivery;

import app.inject.MessageRouter;

/** The verification flow's channel for sending messages: the application's message router. */
public final class MessageRelay {
    public final MessageRouter router;

    public MessageRelay(MessageRouter router) {
        this.router = router;
    }
}
