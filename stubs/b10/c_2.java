// Stands in for the Stripe Android SDK's DurationProvider under its machine name (machine name b10.c_2;
// the Stripe Android SDK is not served). A type only: app.core5.ScopedHolder's event-reporter kind keeps
// one and reads nothing of it.
package b10;

public interface c_2 {
}
