/*
 * CardState subclass built from another CardState, adding a mutable label string.
 */
package ui;

import app.card.CardState;

public final class NamedItem extends CardState {
    public String label;

    public NamedItem(CardState cardState) {
        super(cardState);
    }
}
