package app.messages;

import event.Event;

/**
 * A model message to the comment screen's view (app.screens.ScreenPresenter.handleMessage):
 * its type (CommentMessageType) says which widget changes, the payload carries the value.
 */
public final class CommentMessage extends Event {
    public CommentMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
