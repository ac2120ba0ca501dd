package app.options;

/**
 * One row of an option list: the value it stands for, an optional icon, its title, an optional
 * subtitle and whether it is the selected one (ChatMapper builds the navigation-app and list
 * option rows, ThemeSettingsController its theme modes; CardSettingsPresenter saves the one picked).
 */
public final class OptionItem {
    public final Object value;
    public final Object icon;
    public final String title;
    public final String subtitle;
    public final boolean selected;

    public OptionItem(Object value, Object icon, String title, String subtitle, boolean selected) {
        this.value = value;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    public OptionItem(Object value, Object icon, String title) {
        this(value, icon, title, null, false);
    }

    /** A row without icon or subtitle (the theme screen's modes). */
    public OptionItem(Object value, String title, boolean selected) {
        this(value, null, title, null, selected);
    }
}
