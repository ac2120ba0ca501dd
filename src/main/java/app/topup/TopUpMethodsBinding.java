package app.topup;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;

/**
 * The binders of the top-up method sheet (SelectTopUpMethodActivity; app.connectivity.ScreenController
 * kind 14 builds it for TopUpMethodsPresenter): the sheet's title (the modal's own slot), its cancel
 * button and the methods list. {@code exits} carries the close requests the cancel button's click
 * action (app.model.SafeConnectionManager 15) sends, which the screen's pipeline turns into
 * TopUpMethodEvent.EXIT. The binder fields start null until the screen host assigns them.
 */
public final class TopUpMethodsBinding extends AbstractSessionHandler {
    public TitleBinder title;
    public SimpleBinder closeButton;
    public ListSectionBinder methods;
    public final subjects.Dispatcher exits = new subjects.Dispatcher();

    public TopUpMethodsBinding(Registrar registrar) {
        super(registrar);
    }
}
