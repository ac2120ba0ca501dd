/*
 * SuccessState subtype; the constructor only delegates its action and payload.
 */
package app.driver.event;

import app.state.SuccessState;

public final class StripeEvent extends SuccessState {
    public StripeEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
