package panels;

import app.binding4.Registrar;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

/**
 * The two binders start null and are assigned after construction.
 */
public final class PanelController extends ExtendedSessionHandler {
    public TitleBinder firstSwitch;
    public TitleBinder closeButton;
    public PanelController(Registrar stateHolder) {
        super(stateHolder);
    }
}
