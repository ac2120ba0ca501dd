package app.screenevents;

import event.Event;

/**
 * A user action on the browser screen; its action is a BrowserAction.
 */
public final class BrowserEvent extends Event {
    public BrowserEvent(BrowserAction action, Object payload) {
        super(action, payload);
    }
}
