package app.walletview;

import app.binding4.DataBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The wallet top-up's confirmation screen (TopUpConfirmationActivity; WalletTopUpPresenter, the
 * app.connectivity.ScreenController kind 21 host): the toolbar (the base's back button and title),
 * the amount's label, the hint under it, the amount field, the confirm button. The binders are
 * set by the host.
 */
public final class WalletTopUpView extends ExtendedSessionHandler {
    public final MenuBinder toolbar;
    public TitleBinder amountLabel;
    public TitleBinder hintLabel;
    public DataBinder input;
    public SimpleBinder confirmButton;

    public WalletTopUpView(Registrar registrar) {
        super(registrar);
        this.toolbar = menuBinder;
    }
}
