package app.events;

import event.Event;

/**
 * A screen event that is only its constant, with no payload (app.ui.compose.CallbackWrapper hands a
 * Compose callback's enum value on as one).
 */
public final class EnumEvent extends Event {

    public EnumEvent(Enum event) {
        super(event, null);
    }
}
