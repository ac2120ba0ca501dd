package event;

/**
 * A screen event: the kind of event (an enum constant of the screen's own event set) and the
 * value it carries. Screens post subclasses of it and their controllers switch on {@link #type}.
 */
public class Event {
    public final Enum type;
    public final Object payload;

    public Event(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + type + ", " + payload + ")";
    }
}
