package event;

/**
 * Base of the screen events that views post to their presenters: which thing happened
 * ({@code type}, an enum of the screen) and what came with it ({@code payload}, may be null).
 * Screens also read the constant as {@code kind} or {@code action}: both hold the same constant
 * as {@code type}.
 */
public abstract class Event {

    public final Enum type;
    public final Enum kind;
    public final Enum action;
    public final Object payload;

    protected Event(Enum type, Object payload) {
        this.type = type;
        this.kind = type;
        this.action = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + type + ", " + payload + ")";
    }
}
