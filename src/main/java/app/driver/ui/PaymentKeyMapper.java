package app.driver.ui;

import app.gateway.MerchantProfile;
import app.gateway.PaymentKey;
import app.mappers.AccountFlagMapper;

import java.util.Collection;
import java.util.Optional;

/**
 * A map step that puts the signed-in account onto a payment key, one merged class with a kind.
 * Kind 0 (PaymentOrderPresenter's office payment: the first value of the account's merchants,
 * app.account.AccountSource): the key gets the id of the account's merchant (the first, as
 * AccountFlagMapper 16 shows it) and is handed on; its profile stays unset, so the chain's first step
 * (PaymentEventHandler 0) loads that merchant's profile by the id. With no merchant the id stays
 * null (that step then finds none). Assumed from the chain's steps.
 */
public final class PaymentKeyMapper implements g50.h_2 {
    public final PaymentKey key;
    public final int kind;

    public PaymentKeyMapper(PaymentKey key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 0:
                Optional<MerchantProfile> merchant = AccountFlagMapper.firstMerchant((Collection) value);
                key.merchant = merchant.map(m -> m.merchant).orElse(null);
                return key;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
