package app.selection;

import app.binding4.ButtonBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;
import app.ui.ContentBinder;
import app.ui.DropZoneBinder;
import app.binding4.MenuBinder;

/**
 * The binders of the selection screen (app.screens.ScreenPresenter, variant 2), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class SelectionView extends ExtendedSessionHandler {
    public MenuBinder closeButton;
    public ContentBinder content;
    public SwitchBinder headerLabel;
    public SwitchBinder descriptionLabel;
    public SwitchBinder nameLabel;
    public SwitchBinder detailsLabel;
    public DropZoneBinder dropZone;
    public ButtonBinder selectButton;

    public SelectionView(Registrar registrar) {
        super(registrar);
    }
}
