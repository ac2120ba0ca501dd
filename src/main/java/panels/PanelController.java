package panels;

import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

/**
 * The two binders start null and are assigned after construction.
 */
public final class PanelController extends ExtendedSessionHandler {
    public TitleBinder firstSwitch;
    public TitleBinder secondSwitch;
    /**
     * The toolbar's back button (the base's menuBinder) under the name PaymentSelectionPresenter
     * gives the close icon and its label to.
     */
    public final MenuBinder closeButton;
    public PanelController(Registrar stateHolder) {
        super(stateHolder);
        this.closeButton = menuBinder;
    }
}
