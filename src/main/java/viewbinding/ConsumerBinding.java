package viewbinding;

import java.util.function.Consumer;

/**
 * A bound element that shows a value and reports the user's changes to a listener.
 */
public interface ConsumerBinding extends Dismissible {
    void setChangeListener(Consumer listener);

    void setValue(Object value);
}
