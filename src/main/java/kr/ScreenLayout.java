package kr;

import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of kp.AccountEditPresenter's screen (app.connectivity.ScreenController kind 6's
 * layout): the close button (its icon and text), the title, subtitle, body and footer lines and
 * the action text. Built like panels.PanelController, the payment selection screen's set: the
 * host assigns the fields.
 */
public final class ScreenLayout extends ExtendedSessionHandler {
    public TitleBinder closeButton;
    public TitleBinder titleLabel;
    public TitleBinder subtitleLabel;
    public TitleBinder bodyLabel;
    public TitleBinder footerLabel;
    public TitleBinder actionLabel;

    public ScreenLayout(Registrar registrar) {
        super(registrar);
    }
}
