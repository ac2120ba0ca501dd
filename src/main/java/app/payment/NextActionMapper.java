/*
 * Maps any incoming value to the next payment details event, reading only the owner's current
 * flags.
 */
package app.payment;

import g50.h_2;

import app.driver.event.PaymentDetailsAction;
import app.driver.event.OrderEvent;

public final class NextActionMapper implements h_2 {
    public final int kind;
    public final PaymentFormReducer owner;

    public NextActionMapper(PaymentFormReducer owner, int kind) {

        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final Object apply_2(Object value) {
        // The input value and kind are ignored; REPORT_ISSUE needs saveCardEnabled outside
        // extended mode, and every other case gives EXIT.
        return !owner.extendedMode
                && owner.saveCardEnabled
                ? new OrderEvent(PaymentDetailsAction.REPORT_ISSUE, null)
                : new OrderEvent(PaymentDetailsAction.EXIT, null);
    }
}
