package app.review;

import app.binding4.ModeBinder;
import app.screen3.ActionScreen;
import app.ui.items.BaseItemPresenter;

/**
 * The binders of ActionScreen's review mode (mode 1): those of every ActionScreen view, plus the
 * review status line that createHandler attaches and handleAction sets (text, visibility, style).
 */
public final class ActionBinder extends BaseItemPresenter {
    public ModeBinder statusBinder;

    public ActionBinder(ActionScreen scope) {
        super(scope);
    }
}
