package app.listingview;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the listing screen (app.screens.ScreenPresenter, variant 5), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class ListingView extends ExtendedSessionHandler {
    public ControlBinder emptyView;
    public SwitchBinder titleLabel;
    public ButtonBinder primaryButton;
    public ButtonBinder secondaryButton;
    public ControlBinder contentView;
    public ListSectionBinder list;

    public ListingView(Registrar registrar) {
        super(registrar);
    }
}
