package app.databinding;

import app.binding4.ListSectionBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the transaction details screen (TransactionDetailsActivity, a ToolbarActivity;
 * app.connectivity.ScreenController kind 20 builds it for app.account.TransactionPresenter): the
 * toolbar's back button ({@code backIcon}, the base's menuBinder), the page title, the detail rows
 * list, the comment's title (with its divider) and the comment's text, as
 * app.binding2.ViewFieldExtractor 22-25 read the activity's views. The screen binders start null
 * until the screen host assigns them.
 */
public final class TransactionDetailsBinding extends ExtendedSessionHandler {
    public final MenuBinder backIcon;
    public TitleBinder title;
    public ListSectionBinder fields;
    public TitleBinder commentTitle;
    public TitleBinder commentValue;

    public TransactionDetailsBinding(Registrar registrar) {
        super(registrar);
        this.backIcon = menuBinder;
    }
}
