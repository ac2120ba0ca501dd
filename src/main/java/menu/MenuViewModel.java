package menu;

import app.driver.core.EmptyImageSource;

import java.util.List;

/**
 * What a menu screen renders: the icon at the left of its header (a back arrow or a close cross)
 * and whether it shows, an optional right icon, whether the menu is expanded, the title and
 * subtitle, and the rows in display order.
 */
public final class MenuViewModel {

    public final EmptyImageSource leftIcon;
    public final boolean leftIconVisible;
    public final EmptyImageSource rightIcon;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final List<MenuItem> items;

    public MenuViewModel(EmptyImageSource leftIcon, boolean leftIconVisible, EmptyImageSource rightIcon,
            boolean expanded, String title, String subtitle, List<MenuItem> items) {
        this.leftIcon = leftIcon;
        this.leftIconVisible = leftIconVisible;
        this.rightIcon = rightIcon;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
