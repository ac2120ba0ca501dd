package events;

import event.Event;

/**
 * A screen message built by app.driver.ui.EventFactory's kind 3: a PromptEvent and its payload.
 */
public final class PromptMessage extends Event {
    public PromptMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
