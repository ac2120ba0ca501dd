package app.wallet;

import app.binding4.ListSectionBinder;
import app.binding4.ModeBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The credit screen's binders (CreditInfoPresenter's credit variant): title, credit balance label,
 * top-up and transfer buttons and the list of credit items. Null until createHandler assigns them.
 */
public final class CreditModel extends ExtendedSessionHandler {
    public TitleBinder title;
    public ModeBinder creditLabel;
    public SimpleBinder topUpButton;
    public SimpleBinder transferButton;
    public ListSectionBinder items;

    public CreditModel(Registrar registrar) {
        super(registrar);
    }
}
