package app.common;

import app.gateway.PaymentConfig;

/**
 * Merged value mapper, chosen by kind. Kind 19 (MerchantProfile.findGateway) maps a payment config
 * to the gateway id it was configured for (the merchant id it keeps).
 */
public final class ValueMapper implements g50.h_2 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 19:
                return ((PaymentConfig) value).merchant;
            default:
                throw new IllegalStateException("ValueMapper kind " + kind);
        }
    }
}
