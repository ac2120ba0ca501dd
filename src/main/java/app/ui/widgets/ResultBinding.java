/*
 * Consumer binding whose only active part is listener registration; enabling and visibility calls
 * do nothing.
 */
package app.ui.widgets;

import state.ButtonState;

import java.util.function.Consumer;

import app.ui.views.ConsumerBinding;

public final class ResultBinding implements ConsumerBinding {

    public Consumer callback;
    public ButtonState pending;

    @Override
    public final void setChangeListener(Consumer cb) {
        // The listener is stored, and if it is non-null with a state pending, that state is
        // delivered once and cleared so no later listener receives it again.
        callback = cb;
        if (cb != null) {
            ButtonState p = pending;
            if (p != null) {
                cb.accept(p);
                pending = null;
            }
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setValue(Object obj) {
        ButtonState o = (ButtonState) obj;
    }

    @Override
    public final void setVisible(boolean visible) {
    }
}
