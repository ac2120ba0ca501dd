package app.mapping;

import app.gateway.PaymentConfig;

import java.util.function.Function;

/**
 * Merged list-element mapper, chosen by kind. Kind 20 (MerchantProfile.findGateways) maps each
 * payment config to its gateway id, as MerchantProfile.findGateway does for the first one; kind 21
 * (PaymentEventHandler 12: the merchant's card gateways of every currency) does the same, giving the
 * card gateway ids the wallet's payment-methods row is offered for.
 */
public final class ListMapper implements Function {
    public final int kind;

    public ListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
            case 21:
                return ((PaymentConfig) value).merchant;
            default:
                throw new IllegalStateException("ListMapper kind " + kind);
        }
    }
}
