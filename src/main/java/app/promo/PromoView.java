package app.promo;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;
import app.ui.MediaBinder;

/**
 * The binders of the promo screen (app.screens.ScreenPresenter, variant 7), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class PromoView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public SwitchBinder descriptionLabel;
    public ButtonBinder tryButton;
    public MediaBinder media;

    public PromoView(Registrar registrar) {
        super(registrar);
    }
}
