/*
 * Event subclass that hands its type enum and payload to Event.
 */
package app.ui.events;

import event.Event;

public final class VehicleEvent extends Event {
    public VehicleEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
