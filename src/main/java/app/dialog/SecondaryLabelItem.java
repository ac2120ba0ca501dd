/*
 * Wraps a copied CardState and adds its own settable label string.
 */
package app.dialog;

import app.card.CardState;

public final class SecondaryLabelItem extends CardState {
    public String label;

    public SecondaryLabelItem(CardState source) {
        super(source);
    }
}
