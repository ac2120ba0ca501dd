/*
 * SuccessState subtype whose action and payload go straight to super.
 */
package app.driver.event;

import app.state.SuccessState;

public final class OrderEvent extends SuccessState {
    public OrderEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
