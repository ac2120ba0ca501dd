package app.offers;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the offers screen (app.screens.ScreenPresenter, variant 12), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class OffersView extends ExtendedSessionHandler {
    public ListSectionBinder offerList;

    public OffersView(Registrar registrar) {
        super(registrar);
    }
}
