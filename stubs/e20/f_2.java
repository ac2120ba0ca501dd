// Stands in for the Stripe Android SDK's ErrorReporter under its machine name (machine name e20.f_2; the
// Stripe Android SDK is not served). A type only: app.core5.ScopedHolder's event-reporter kind keeps one
// and reads nothing of it.
package e20;

public interface f_2 {
}
