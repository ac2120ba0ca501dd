package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.ui.views.ModelEntry;

/**
 * Label binder with no extra behaviour.
 */
public final class TitleBinder extends LabelBinder {
    public TitleBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }

    /** The click action of the bound entry (the list screen's back row, TransactionPresenter); null for none. */
    private Runnable onClick;

    /** Runs the action on each click of the bound entry, as ButtonBinder hooks its buttons. */
    public final void setOnClick(final Runnable action) {
        onClick = action;
    }

    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
        if (onClick != null && obj instanceof ModelEntry) {
            ((ModelEntry) obj).setOnClick(onClick);
        }
    }

    @Override
    public final void reset(Object obj) {
        if (obj instanceof ModelEntry) {
            ((ModelEntry) obj).setOnClick(null);
        }
        super.reset(obj);
    }
}
