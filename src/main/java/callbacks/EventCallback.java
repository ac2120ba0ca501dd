package callbacks;

import java.util.function.Supplier;

/**
 * A dialog action's value: the event its button posts when pressed (ActionItem's supplier). Kind
 * 13 is AccountSettingsPresenter's license photo dialog: the choose button posts the license event
 * the dialog was shown for again, so its payload goes with the user's choice. No caller builds
 * another kind.
 */
public final class EventCallback implements Supplier<Object> {
    public final Object event;
    public final int kind;

    public EventCallback(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return event;
    }
}
