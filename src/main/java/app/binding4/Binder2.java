package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.ListenerPresenter;

/**
 * Binder of a toggle or button: its listener presenter parent, and setChecked for a toggle's state.
 */
public final class Binder2 extends ListenerPresenter {
    public Binder2(final BaseComponent parent, final Function function) {
        super(parent, function);
    }

    /** Checks or unchecks the bound toggle (its value, as every value goes to the view). */
    public final void setChecked(boolean checked) {
        dispatch(checked);
    }
}
