package resolver;

import android.net.Uri;

import app.api.PaymentMethod;
import app.model3.Identifier;
import app.model3.Money;
import links.ResolvedAddress;

/**
 * Resolves the return link of a wallet top-up paid on the wallet's own page (app.dispatch8.PaymentStep
 * cases 0 and 3: Dana and GoPay): the app's return address with the wallet, the payment method and
 * the amount of the top-up it comes back from, so that the link names the same top-up that is
 * submitted. The base address is the one the resolver is built with (the query names are assumed).
 */
public final class PaymentResolver {
    public final String baseLink;

    public PaymentResolver(String baseLink) {
        this.baseLink = baseLink;
    }

    public ResolvedAddress resolve(Identifier walletId, PaymentMethod method, Money amount) {
        Uri.Builder builder = Uri.parse(baseLink).buildUpon()
                .appendQueryParameter("walletId", String.valueOf(walletId))
                .appendQueryParameter("method", method.name());
        if (amount != null && amount.amount != null) {
            builder.appendQueryParameter("amount", String.valueOf(amount.amount));
        }
        if (amount != null && amount.currency != null) {
            builder.appendQueryParameter("currency", String.valueOf(amount.currency));
        }
        return new ResolvedAddress(builder.build().toString());
    }
}
