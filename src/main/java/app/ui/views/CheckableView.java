package app.ui.views;

import java.util.function.Consumer;

/**
 * A checkable element: setValue takes a Boolean, and the callback hears the user's changes.
 */
public interface CheckableView extends ValueView {
    void setCallback(Consumer<Boolean> callback);
}
