package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.ListenerPresenter;

/**
 * Binder with no behaviour beyond its listener presenter parent.
 */
public final class Binder2 extends ListenerPresenter {
    public Binder2(final BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
