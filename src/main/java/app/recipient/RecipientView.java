package app.recipient;

import app.binding4.ButtonBinder;
import app.binding4.IntegerBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;
import app.binding4.MenuBinder;

/**
 * The binders of the recipient screen (app.screens.ScreenPresenter, the default variant), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class RecipientView extends ExtendedSessionHandler {
    public TitleBinder titleLabel;
    public ButtonBinder searchTypeButton;
    public IntegerBinder queryInput;
    public MenuBinder contactsButton;
    public TitleBinder emptyLabel;
    public ListSectionBinder resultList;

    public RecipientView(Registrar registrar) {
        super(registrar);
    }
}
