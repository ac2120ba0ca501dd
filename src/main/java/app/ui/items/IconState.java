package app.ui.items;

import images.ButtonConfig;
import identifiers.TextIdentifier;

/**
 * Icon state for an image row. The identifier constructor always uses code 3, and the numeric
 * constructor leaves the icon null.
 */
public final class IconState {
    public final int code;
    public final ButtonConfig icon;

    public IconState(int code0) {
        this.code = code0;
        this.icon = null;
    }

    public IconState(TextIdentifier icon0) {
        this.code = 3;
        this.icon = icon0;
    }
}
