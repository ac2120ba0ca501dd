package app.ui.events;

import event.Event;

/** A screen event with no type, only a payload (PresenterFactory kind 14 builds it with a null type). */
public final class EmptyEventMessage extends Event {
    public EmptyEventMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
