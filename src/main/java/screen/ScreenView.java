package screen;

import app.driver.core.EmptyImageSource;
import widget.HeaderBar;

/**
 * The view of a verification screen model (app.di3.AppComponent.screenModel() configures it):
 * the navigation button, whose icon and tint the model sets, and the header.
 */
public final class ScreenView {
    /** The navigation button's icon and icon tint as the model sets them. */
    public static final class NavigationButton {
        public EmptyImageSource icon;
        public int tint;

        public void setIcon(EmptyImageSource icon) {
            this.icon = icon;
        }

        public void setTint(int tint) {
            this.tint = tint;
        }
    }

    public final NavigationButton navigationButton = new NavigationButton();
    public final HeaderBar header = new HeaderBar();
}
