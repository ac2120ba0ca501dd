package views;

import java.util.function.Consumer;

/**
 * A bound checkable element: the callback receives each new checked state.
 */
public interface CheckableView extends ValueView {
    void setCallback(Consumer callback);
}
