package app.ui.views;

/**
 * A view element that shows one value; each implementation casts the value to the type it shows.
 */
public interface ValueView extends Dismissible {
    void setValue(Object value);

    /**
     * What the element shows while it has no value (a field's hint text, an image's placeholder
     * image). Elements that show nothing while empty keep the default, which ignores it.
     */
    default void setPlaceholder(Object placeholder) {
    }
}
