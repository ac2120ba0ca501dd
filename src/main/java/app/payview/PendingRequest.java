/*
 * CardState built from another CardState, with a mutable payload string the constructor leaves
 * unset.
 */
package app.payview;

import app.card.CardState;

public final class PendingRequest extends CardState {
    public String payload;

    public PendingRequest(CardState cardState) {
        super(cardState);
    }
}
