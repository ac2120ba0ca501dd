/*
 * Payment event class adding no fields beyond SuccessState's action and payload.
 */
package app.driver.event;

import app.state.SuccessState;

public final class PaymentEvent extends SuccessState {
    public PaymentEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
