package components;

/**
 * A component that is given a value to show.
 */
public interface ValueView {
    void setValue(Object value);
}
