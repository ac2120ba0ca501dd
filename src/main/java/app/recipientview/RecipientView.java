package app.recipientview;

import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the app-feedback text screen (FeedbackDetailsActivity; app.connectivity.ScreenController
 * kind 5 builds it for RecipientPresenter): the description text, the feedback text field and the send
 * button. The toolbar's back button and title are the base's menuBinder and titleBinder. The fields
 * start null until the screen host assigns them.
 */
public final class RecipientView extends ExtendedSessionHandler {
    public TitleBinder description;
    public IntegerBinder accountInput;
    public SimpleBinder sendButton;

    public RecipientView(Registrar registrar) {
        super(registrar);
    }
}
