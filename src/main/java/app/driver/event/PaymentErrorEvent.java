/*
 * Payment error event; SuccessState keeps the action and payload it receives.
 */
package app.driver.event;

import app.state.SuccessState;

public final class PaymentErrorEvent extends SuccessState {
    public PaymentErrorEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
