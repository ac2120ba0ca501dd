package app.settings;

import java.util.List;

/**
 * What a settings list screen shows (ThemeSettingsController.render): the toolbar's navigation
 * icon and whether it is shown, the title, whether the header is shown, the subtitle, an optional
 * footer and the option rows (app.options.OptionItem).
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
