// Stands in for the Stripe Android SDK's payment-sheet arguments under its machine name (machine name
// c20.e_2; the Stripe Android SDK is not served): the publishable key the payment element is
// configured with, what a10.a_2 kind 1 hands to app.core5.ScopedHolder.buildPaymentElementViewModel.
package c20;

public class e_2 {
    public final String publishableKey;

    public e_2(String publishableKey) {
        this.publishableKey = publishableKey;
    }
}
