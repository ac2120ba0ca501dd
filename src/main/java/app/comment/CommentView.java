package app.comment;

import app.binding4.ButtonBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SwitchBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the comment screen (app.screens.ScreenPresenter, variant 1), on top of the
 * toolbar, dialog and progress binders of ExtendedSessionHandler; ScreenPresenter.createHandler
 * fills the fields in, each with the field getter of its view.
 */
public final class CommentView extends ExtendedSessionHandler {
    public SwitchBinder titleLabel;
    public SwitchBinder subtitleLabel;
    public IntegerBinder commentInput;
    public ButtonBinder sendButton;

    public CommentView(Registrar registrar) {
        super(registrar);
    }
}
