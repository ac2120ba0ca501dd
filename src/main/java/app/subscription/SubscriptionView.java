package app.subscription;

import app.binding4.ControlBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the subscription screen (app.screens.ScreenPresenter, variant 8), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class SubscriptionView extends ExtendedSessionHandler {
    public SwitchBinder emptyLabel;
    public ControlBinder currentSection;
    public SwitchBinder currentTitleLabel;
    public SwitchBinder currentBonusLabel;
    public ListSectionBinder currentRows;
    public ControlBinder upcomingSection;
    public SwitchBinder upcomingStartLabel;
    public SwitchBinder upcomingBonusLabel;
    public ListSectionBinder upcomingRows;

    public SubscriptionView(Registrar registrar) {
        super(registrar);
    }
}
