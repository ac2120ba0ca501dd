/*
 * Card state copied from another card state, with an added mutable note.
 */
package app.route;

import app.card.CardState;

public final class OrderRouteState extends CardState {

    public String note;

    public OrderRouteState(CardState order) {
        super(order);
    }
}
