package app.ui.views;

import java.util.function.BiConsumer;

/**
 * A view element that reports its user actions to one listener, which its binder sets on attach
 * (app.dialog4.DialogHostBase: a ConsumerDispatcher) and clears with null on detach.
 */
public interface ActionHost {
    void setListener(BiConsumer<?, ?> listener);
}
