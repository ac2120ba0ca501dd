package app.request;

import app.card.CardState;

/**
 * CardState extended with a label.
 * <p/>
 * </p>
 */
public final class NamedRequest extends CardState {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public String label;

    /** Create a named request from the given CardState. */
    public NamedRequest(final CardState props) {
        // Copies the state through the CardState constructor; label starts unset.
        super(props);
    }
}
