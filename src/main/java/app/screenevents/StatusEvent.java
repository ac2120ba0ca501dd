package app.screenevents;

import event.Event;

/**
 * A user action on the operation status screen; its action is a StatusAction.
 */
public final class StatusEvent extends Event {
    public StatusEvent(StatusAction action, Object payload) {
        super(action, payload);
    }
}
