/*
 * Bundles a PaymentMethod, a Money and a String in final fields; the constructor stores each
 * argument as given, null included, without validation.
 */
package contact;

import app.api.PaymentMethod;
import app.model3.Money;

public final class CountryPhoneData {
    public final PaymentMethod country;
    public final Money phoneCode;
    public final String phoneNumber;

    public CountryPhoneData(final PaymentMethod country,
            final Money phoneCode,
            final String phoneNumber) {
        this.country = country;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
    }
    
}
