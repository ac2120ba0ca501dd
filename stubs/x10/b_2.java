// Stands in for the Stripe Android SDK's analytics product kind under its machine name (machine name
// x10.b_2; the Stripe Android SDK is not served): which SDK element the events come from
// (app.core5.ScopedHolder.buildPaymentElementViewModel names PaymentElement).
package x10;

public enum b_2 {
    PaymentElement
}
