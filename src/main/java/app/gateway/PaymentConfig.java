/*
 * Immutable record of one gateway entry's merchant, currency and payment type.
 * MerchantProfile.findGateway casts the first entry of its per-currency list to this type.
 */
package app.gateway;

import app.api.CurrencyCode;
import app.api.PaymentType;
import app.model3.Identifier;

public final class PaymentConfig {

    public final Identifier merchant;
    public final CurrencyCode currency;
    public final PaymentType paymentType;

    public PaymentConfig(Identifier merchant,
                         CurrencyCode currency,
                         PaymentType paymentType,
                         String providerId,
                         String gatewayId) {
        this.merchant = merchant;
        this.currency = currency;
        this.paymentType = paymentType;
    }
}
