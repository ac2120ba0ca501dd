package app.stripe;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the Stripe account screen (app.screens.ScreenPresenter, variant 6), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class StripeView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public SwitchBinder statusLabel;
    public SwitchBinder hintLabel;
    public ButtonBinder stripeButton;
    public ButtonBinder alreadyHaveButton;

    public StripeView(Registrar registrar) {
        super(registrar);
    }
}
