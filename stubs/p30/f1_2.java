// Stands in for a Stripe card-input UI theme configuration under its machine name (p30.f1_2; the Stripe
// Android SDK is not served): what app.shared.AppWrapper kind 14 keeps beside the resources. No member of it
// is read.
package p30;

public interface f1_2 {
}
