package app.dialog4;

import app.model3.Square;

/**
 * Immutable bundle of a Square payload with the animated and dismissible flags, all fixed at
 * construction.
 */
public final class DialogOptions {
    public final boolean animated;
    public final boolean dismissible;
    public final Square payload;

    public DialogOptions(Square payload, boolean animated, boolean dismissible) {
        this.payload = payload;
        this.dismissible = dismissible;
        this.animated = animated;
    }
}
