package common;

import app.dispatch8.SessionClient;
import app.inject.MessageRouter;
import app.inject.ModuleProvider;
import datasources.SourceHolder;

/**
 * A source app.di3.AppComponent builds over its router module (ModuleProvider 15, the message
 * router), chosen by kind:
 * <ul>
 * <li>0: the chat session's connection, an app.dispatch8.SessionClient over the router and the
 * order chat messages (OrderChatMessage, message 799) the server pushes, relayed as they arrive
 * (app.chat.ChatMapper kind 13, through a datasources.SourceHolder);
 * it is the first source of the component's settingsProvider (CombinedProvider 4), whose product
 * app.binding3.SessionFeed takes a SessionClient first and subscribes to its messages;</li>
 * <li>1: handed to SingletonFactory 21, which gets it and discards the product; no reader shows
 * what it is, so it is not written.</li>
 * </ul>
 * Kind 0 registers its handler on the router when built (message 799 once: the component keeps
 * the product in w30.b_2.b).
 */
public final class ModelSource implements w30.f_2 {
    public final ModuleProvider source;
    public final int kind;

    public ModelSource(ModuleProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                MessageRouter router = (MessageRouter) source.get();
                d60.h_2 messages = new d60.h_2();
                // The chat messages' handler is ChatMapper kind 13 (into the
                // holder's source), handed on to the PublishSubject SessionFeed reads.
                SourceHolder chat = new SourceHolder();
                chat.source.subscribe(messages);
                router.addHandler(799, new app.chat.ChatMapper(chat, 13));
                return new SessionClient(router, messages);
            }
            default:
                throw new IllegalStateException("ModelSource kind " + kind + " is not written");
        }
    }
}
