/*
 * Support presenter with four binder fields that its constructor leaves null; only the session
 * handler base class is set up, from the registrar.
 */
package app.ui.support;

import app.binding4.ListSectionBinder;
import app.binding4.Registrar;
import app.binding4.TextBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

public final class SupportPresenter extends ExtendedSessionHandler {
    public TitleBinder titleField;
    public TitleBinder subtitleField;
    public ListSectionBinder iconField;
    public TextBinder actionField;

    public SupportPresenter(Registrar scope) {
        super(scope);
    }
}
