package app.core4;

/**
 * A list entry that wraps one payment row (app.comm.MappingFunction kind 6 reaches through it to the
 * card reference of the payment.CreditCardPayment it holds).
 */
public final class PaymentWrapper {
    public final Object payment;

    public PaymentWrapper(Object payment) {
        this.payment = payment;
    }
}
