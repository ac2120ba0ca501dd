/*
 * Guide event; the enum tag and Object payload go straight to Event.
 */
package app.events;

import event.Event;

public final class GuideEvent extends Event {

    public GuideEvent(Enum event, Object data) {
        super(event, data);
    }
}
