package app.ui.views;

import java.util.function.Consumer;

/**
 * A checkable element: setValue takes a Boolean, and the listener hears the user's changes.
 */
public interface CheckableView extends ValueView {
    void setChangeListener(Consumer<Boolean> listener);
}
