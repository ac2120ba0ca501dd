/*
 * Event subclass that takes any enum constant as its type, plus a payload object, and passes both
 * to Event's constructor.
 */
package app.ui.events;

import event.Event;

public final class CancellationEventMessage extends Event {
    public CancellationEventMessage(Enum type, Object data) {
        super(type, data);
    }
}
