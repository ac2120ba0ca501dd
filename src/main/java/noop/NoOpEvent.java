package noop;

import event.Event;

/**
 * An event that asks for nothing: it names no action and carries no payload, so the presenter
 * it is posted to does nothing with it.
 */
public final class NoOpEvent extends Event {
    public NoOpEvent() {
        super(null, null);
    }
}
