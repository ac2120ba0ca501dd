/*
 * Event with no payload. Every instance equals every other and all hash to 0, so any two
 * IdleEvents are interchangeable.
 */
package app.keys;

import event.Event;

public final class IdleEvent extends Event {

    public IdleEvent() {
        super(null, null);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof IdleEvent;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return IdleEvent.class.getSimpleName() + "[]";
    }
}
