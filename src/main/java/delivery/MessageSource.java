package delivery;

import app.inject.MessageRouter;

/** The verification screens' source of server messages: the application's message router. */
public final class MessageSource {
    public final MessageRouter router;

    public MessageSource(MessageRouter router) {
        this.router = router;
    }
}
