package app.databinding;

import app.binding4.ButtonBinder;
import app.binding4.ListSectionBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The binders of the notifications screen (NotificationsActivity, a ToolbarActivity;
 * app.connectivity.ScreenController kind 11 builds it for NotificationPresenter): the toolbar's back
 * button ({@code backIcon}, the base's menuBinder under the presenter's name) and progress view
 * (the base's controlBinder), the screen's title ({@code startFilter}), the notifications list
 * ({@code stopFilter}), the empty list's icon ({@code dataFilter}) and hint ({@code endFilter}), as
 * driver.ui.ViewModelGetter 6-9 read the activity's views. The four screen binders start null
 * until the screen host assigns them.
 */
public final class NotificationsBinding extends ExtendedSessionHandler {
    public final MenuBinder backIcon;
    public TitleBinder startFilter;
    public ListSectionBinder stopFilter;
    public ButtonBinder dataFilter;
    public TitleBinder endFilter;

    public NotificationsBinding(Registrar registrar) {
        super(registrar);
        this.backIcon = menuBinder;
    }
}
