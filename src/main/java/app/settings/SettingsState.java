package app.settings;

import java.util.List;

/**
 * What a list screen shows, the one state every BaseScreen list posts (BaseScreen.postToHandler,
 * to the view's ResultListener): the toolbar's navigation icon and whether it is shown, the
 * title (the settings screens' toolbar title; the menu screens pass none, the support contacts
 * screen its texts' locale code), whether the header is shown (the account menu: expanded), the
 * subtitle (the menu screens' heading), a second line (footer: the company name, the back/close
 * description) and the rows (option, menu or link items). Also named (written copies, removed) menu.MenuViewModel,
 * app.link.model.ContactsState, RouteUpdate and MenuState by its callers.
 */
public final class SettingsState {
    public final Object navigationIcon;
    public final boolean navigationVisible;
    public final String title;
    public final boolean headerVisible;
    public final String subtitle;
    public final String footer;
    public final List items;

    public SettingsState(Object navigationIcon, boolean navigationVisible, String title, boolean headerVisible,
            String subtitle, String footer, List items) {
        this.navigationIcon = navigationIcon;
        this.navigationVisible = navigationVisible;
        this.title = title;
        this.headerVisible = headerVisible;
        this.subtitle = subtitle;
        this.footer = footer;
        this.items = items;
    }
}
