package app.ui.events;

import event.Event;

/**
 * Location services prompt message to LocationPolicyPresenter variant 1: which widget changes
 * (a LocationPolicyEvent, read as first) and its value (read as second).
 */
public final class LocationServicesMessage extends Event {
    public final Enum first;
    public final Object second;

    public LocationServicesMessage(Enum type, Object data) {
        super(type, data);
        this.first = type;
        this.second = data;
    }
}
