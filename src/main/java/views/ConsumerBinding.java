package views;

import java.util.function.Consumer;

/**
 * A bound element that reports what the user chose to a callback.
 */
public interface ConsumerBinding extends ValueView {
    void setCallback(Consumer callback);
}
