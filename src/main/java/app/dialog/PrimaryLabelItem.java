/*
 * Copies a CardState through the superclass and adds a mutable label.
 */
package app.dialog;

import app.card.CardState;

public final class PrimaryLabelItem extends CardState {
    public String label;

    public PrimaryLabelItem(CardState source) {
        super(source);
    }
}
