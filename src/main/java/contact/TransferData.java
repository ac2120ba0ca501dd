/*
 * Groups two Money values, a CardSummary and a PaymentMethod in final fields, assigned once with
 * no checks.
 */
package contact;

import app.api.PaymentMethod;
import app.card.CardSummary;
import app.model3.Money;

public final class TransferData {
    public final Money fromCountry;
    public final Money toCountry;
    public final CardSummary rate;
    public final PaymentMethod method;

    /**
     * Arguments go in fromCountry, toCountry, rate, method order; swapping the two Money arguments
     * still compiles and silently exchanges them.
     */
    public TransferData(final Money fromCountry, final Money toCountry,
            final CardSummary rate, final PaymentMethod method) {
        this.fromCountry = fromCountry;
        this.toCountry = toCountry;
        this.rate = rate;
        this.method = method;
    }

}
