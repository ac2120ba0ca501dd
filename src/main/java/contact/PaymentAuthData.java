/*
 * Holds two strings and a ButtonConfig in final fields, assigned once by the constructor with no
 * null or format checks.
 */
package contact;

import images.ButtonConfig;

public final class PaymentAuthData {
    public final String id;
    public final String token;
    public final ButtonConfig payment;

    public PaymentAuthData(final String id, final String token, final ButtonConfig payment) {
        this.id = id;
        this.token = token;
        this.payment = payment;
    }
    
}
