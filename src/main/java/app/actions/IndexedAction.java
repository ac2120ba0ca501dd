package app.actions;

import app.driver.core.MultiDispatcher;
import binding.BindableAdapter;
import diff.DiffListener;

/**
 * A kind class of list row binders, as its callers build it (kind only).
 * <p>
 * Kind 25 (ArrowBackController, the company picker on SelectItemActivity): the picker's rows, bound
 * as the other company picker (SecondaryScreenController) binds them, through MultiDispatcher kind 9:
 * a profile row shows the profile's name, the empty row the public sign-up text.
 */
public final class IndexedAction implements BindableAdapter {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object item, DiffListener holder) {
        switch (kind) {
            case 25:
                new MultiDispatcher(null, 9).bind(item, holder);
                return;
            default:
                throw new IllegalArgumentException("IndexedAction kind " + kind + " is not a row binder");
        }
    }
}
