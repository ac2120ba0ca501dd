package app.gateway;

import app.api.CurrencyCode;
import app.api.PaymentMethod;
import app.model3.Identifier;

import java.util.Objects;

/**
 * Mutable key; changing a field after insertion into a hash collection makes it unreachable there.
 */
public final class PaymentKey {

    public Identifier merchant;
    public Identifier account;
    public MerchantProfile profile;
    public PaymentMethod kind;
    public CurrencyCode currency;
    /** What the payment is for (PaymentOrderPresenter sets OFFICE_CREDIT for a top-up in the office); not part of the key's equality. */
    public app.model.PaymentType paymentType;
    /** The outcome the top-up screen (TopUpPresenter) leaves on its key, which PaymentOrderPresenter's payment flow takes as the top-up's result (MultiFactory 14); null until set (assumed); not part of the key's equality. */
    public Object value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PaymentKey.class != o.getClass()) return false;
        final PaymentKey that = (PaymentKey) o;
        return Objects.equals(merchant, that.merchant) &&
                Objects.equals(account, that.account) &&
                Objects.equals(profile, that.profile) &&
                kind == that.kind &&
                currency == that.currency;
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant, account, profile, kind, currency);
    }
}
