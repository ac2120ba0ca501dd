package app.info;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the info screen (app.screens.ScreenPresenter, variant 4), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class InfoView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public ListSectionBinder rows;

    public InfoView(Registrar registrar) {
        super(registrar);
    }
}
