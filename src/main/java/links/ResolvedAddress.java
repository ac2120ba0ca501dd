package links;

/**
 * The address a wallet's external payment page sends the driver back to when the payment is done
 * (app.dispatch8.PaymentStep puts returnLink into the Dana and GoPay top-up request data).
 */
public final class ResolvedAddress {
    public final String returnLink;

    public ResolvedAddress(String returnLink) {
        this.returnLink = returnLink;
    }
}
