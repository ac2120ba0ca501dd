// Stands in for the Stripe Android SDK's payment configuration (PaymentConfiguration, named here
// under a short package): the publishable key and account id, with one shared instance.
package paymentconfig;

public final class PaymentConfiguration {
    /** The shared configuration; null until set. */
    public static PaymentConfiguration instance;

    public final String publishableKey;
    public final String accountId;

    public PaymentConfiguration(String publishableKey, String accountId) {
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }
}
