package app.core4;

import app.api.PaymentMethod;

/**
 * A list item that stands for one payment method: ViewFieldGetter kind 13 reads the method from it
 * as it is (a plain field, not a lazily created view).
 */
public final class ItemWrapper {
    public final PaymentMethod payment;

    public ItemWrapper(PaymentMethod payment) {
        this.payment = payment;
    }
}
