/*
 * Event subclass that passes type and payload straight to Event.
 */
package app.ui.events;

import event.Event;

public final class ChatEvent extends Event {
    public ChatEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
