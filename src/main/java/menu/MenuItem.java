package menu;

import app.driver.core.EmptyImageSource;

/**
 * One row of a menu screen: the constant that onEvent switches on when the row is clicked, its icon
 * and title, and an optional second line.
 */
public final class MenuItem {

    public final Enum kind;
    public final EmptyImageSource icon;
    public final String title;
    public final String subtitle;
    /** Assumed: whether the row is drawn highlighted; every row but one passes no value (false). */
    public final boolean highlighted;

    public MenuItem(Enum kind, EmptyImageSource icon, String title) {
        this(kind, icon, title, null, false);
    }

    public MenuItem(Enum kind, EmptyImageSource icon, String title, String subtitle, boolean highlighted) {
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }
}
