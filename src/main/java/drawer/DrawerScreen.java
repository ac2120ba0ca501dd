/*
 * Session handler for the drawer screen. It passes its registrar to the base class and exposes a
 * public title binder and list section binder.
 */
package drawer;

import app.binding4.Registrar;
import app.binding4.ListSectionBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class DrawerScreen extends ExtendedSessionHandler {
    public TitleBinder settings;
    public ListSectionBinder viewModel;

    public DrawerScreen(Registrar registrar) {
        super(registrar);
    }
}
