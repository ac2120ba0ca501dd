package event;

/**
 * Base of the screen events that views post to their presenters: which thing happened
 * ({@code type}, an enum of the screen) and what came with it ({@code payload}, may be null).
 */
public abstract class Event {

    public final Enum type;
    public final Object payload;

    protected Event(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + type + ", " + payload + ")";
    }
}
