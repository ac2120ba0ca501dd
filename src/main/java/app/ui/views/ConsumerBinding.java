package app.ui.views;

import java.util.function.Consumer;

/**
 * A value element whose user changes are reported to a listener.
 */
public interface ConsumerBinding extends ValueView {
    void setChangeListener(Consumer<Object> listener);
}
