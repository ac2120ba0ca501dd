package app.ui.items;

import app.screen3.ActionScreen;

/**
 * Concrete item presenter that adds nothing to the field wiring of its base class.
 */
public final class ContentPresenter extends BaseItemPresenter {
    public ContentPresenter(ActionScreen scope) {
        super(scope);
    }
}
