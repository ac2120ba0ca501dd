/*
 * Holds one MessageRouter reference, set once in the constructor.
 */
package events.wiring;

import app.inject.MessageRouter;

public final class BusHolder {
    public final MessageRouter bus;

    public BusHolder(MessageRouter bus) {
        this.bus = bus;
    }
}
