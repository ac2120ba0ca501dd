package app.mappers;

import app.gateway.MerchantProfile;

import java.util.Collection;
import java.util.Optional;

/**
 * A map step over the signed-in account's merchants (app.account.AccountSource: the loaded
 * MerchantProfiles), one merged class with a kind. Kind 16 (PaymentOrderPresenter's office-payment
 * flag, which PaymentEventHandler 12 reads as an Optional of MerchantProfile): the account's
 * merchant, the first of them; empty when the account has none (which one: assumed, as the payment
 * key of an office payment, PaymentKeyMapper 0, takes the same first one).
 */
public final class AccountFlagMapper implements g50.h_2 {
    public final int kind;

    public AccountFlagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 16:
                return firstMerchant((Collection) value);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** The first merchant of the account's merchants, or empty for none. */
    public static Optional<MerchantProfile> firstMerchant(Collection merchants) {
        if (merchants == null || merchants.isEmpty()) {
            return Optional.empty();
        }
        return Optional.ofNullable((MerchantProfile) merchants.iterator().next());
    }
}
