/*
 * Adds nothing to SuccessState; the action and payload are passed through.
 */
package app.driver.event;

import app.state.SuccessState;

public final class OfferEvent extends SuccessState {
    public OfferEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
