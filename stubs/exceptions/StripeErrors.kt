// Stands in for the Stripe SDK's StripeException.create under a renamed name (package `exceptions`):
// the error as the reporter takes it. Stripe's exception types are not served here, so the error is
// passed on as it is.
package exceptions

object StripeErrors {
    @JvmStatic
    fun fromThrowable(error: Throwable): Throwable = error
}
