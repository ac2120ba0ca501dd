/*
 * Event subclass whose constructor forwards its type and payload up.
 */
package app.ui.events;

import event.Event;

public final class ImageEvent extends Event {
    public ImageEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
