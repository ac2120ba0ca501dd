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

    /** The slot's states by code, as ItemBinder builds them: 1 no image, 2 uploading, 3 an image. */
    public static final IconState MISSING = new IconState(1);
    public static final IconState LOADING = new IconState(2);
    public static final IconState IMAGE = new IconState(3);

    public IconState(int code0) {
        this.code = code0;
        this.icon = null;
    }

    public IconState(TextIdentifier icon0) {
        this.code = 3;
        this.icon = icon0;
    }
}
