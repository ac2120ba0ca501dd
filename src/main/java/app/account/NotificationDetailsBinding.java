package app.account;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of a notification's details screen (NotificationDetailsActivity;
 * app.connectivity.ScreenController kind 10, CardsPresenter's notification screen): the image, the
 * title, the message and the action button (app.driver.ui2.ProviderFunction 16-19); the toolbar's
 * back button is the base's. The binder fields start null until the screen host assigns them.
 */
public final class NotificationDetailsBinding extends ExtendedSessionHandler {
    public ButtonBinder image;
    public TitleBinder title;
    public TitleBinder message;
    public SimpleBinder actionButton;

    public NotificationDetailsBinding(Registrar registrar) {
        super(registrar);
    }
}
