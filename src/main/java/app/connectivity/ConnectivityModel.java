/*
 * Session handler that only forwards the registrar to its parent and holds five public binder
 * slots (one ButtonBinder, three TitleBinders and one SimpleBinder) for other code to fill.
 */
package app.connectivity;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;

public final class ConnectivityModel extends AbstractSessionHandler{

    public ButtonBinder stateFlow;
    public TitleBinder primaryAction;
    public TitleBinder secondaryAction;
    public SimpleBinder toggle;
    public TitleBinder tertiaryAction;

    public ConnectivityModel(Registrar registrar) {
        super(registrar);
    }
}
