package app.common;

import app.driver.event.ChannelEvent;
import app.driver.event.PaymentErrorEvent;
import app.gateway.PaymentConfig;
import pairs.PairedList;

/**
 * Merged value mapper, chosen by kind. Kind 19 (MerchantProfile.findGateway) maps a payment config
 * to the gateway id it was configured for (the merchant id it keeps). Kind 10 (LocationPolicyPresenter
 * variant 0's event subject) turns a (channel id, checked) pair into the channel screen's
 * SWITCH_CHANNEL event, the one ChannelSelectionPresenter.onEvent reads (as CompatCallbacks kind 10).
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
            case 10:
                return new PaymentErrorEvent(ChannelEvent.SWITCH_CHANNEL, (PairedList) value);
            default:
                throw new IllegalStateException("ValueMapper kind " + kind);
        }
    }
}
