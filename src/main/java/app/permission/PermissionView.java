package app.permission;

import app.binding4.ButtonBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.connection.AbstractSessionHandler;

/**
 * The image screen's binders (ViewImageActivity, a permissions.PermissionListener; built by
 * app.connectivity.ScreenController kind 8 for StatusScreenController's image mode): the toolbar
 * button (app.offers.ValueExtractor 4) and the image (5). Null until createHandler assigns them.
 */
public final class PermissionView extends AbstractSessionHandler {
    public MenuBinder toolbar;
    public ButtonBinder image;

    public PermissionView(Registrar registrar) {
        super(registrar);
    }
}
