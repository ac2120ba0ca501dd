package app.ui.views;

/**
 * A view element that shows one value; each implementation casts the value to the type it shows.
 */
public interface ValueView extends Dismissible {
    void setValue(Object value);
}
