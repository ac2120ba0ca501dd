package app.driver.ui;

import app.gateway.MerchantProfile;
import app.gateway.PaymentKey;

/**
 * The key steps of the office-credit payment chain (PaymentEventHandler): kind 2 puts the merchant
 * profile just loaded on the key (step 1 reads key.profile.options), kind 3 hands the key on to the
 * next step once a wallet or card flow opened for it has finished.
 */
public final class PaymentKeyFunction implements g50.h_2 {
    public final PaymentKey key;
    public final int kind;

    public PaymentKeyFunction(PaymentKey key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        if (kind == 2) {
            key.profile = (MerchantProfile) value;
        }
        return key;
    }
}
