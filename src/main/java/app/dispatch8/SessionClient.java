package app.dispatch8;

import app.inject.MessageRouter;

/**
 * The chat session's hold on the server connection: {@code api}, the request router its messages
 * are sent through (ChatPresenter sends an order chat message with
 * {@code api.handlers.sendOrderChatMessage}), and {@code messages}, the order chat messages the
 * server pushes, which SessionFeed stores (EventSink 0) as they arrive. ChatPresenter's
 * app.dispatch8.ChatClient is this class under another name.
 */
public final class SessionClient {
    public final MessageRouter api;
    public final d60.h_2 messages;

    public SessionClient(MessageRouter api, d60.h_2 messages) {
        this.api = api;
        this.messages = messages;
    }
}
