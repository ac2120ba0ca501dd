// Stands in for the Stripe SDK's Google Pay repository pieces under renamed names (package `googlepay`; Stripe's
// payments-core and play-services-wallet are not served), as work.scheduling.BaseDialog kind 8 builds the
// availability check: GooglePayRepository = DefaultGooglePayRepository's environment and payments client factory,
// PaymentsClientFactory = its factory (create(environment) = the Wallet payments client for that environment),
// GooglePayAvailability = the lazily made check over the created client.
package googlepay

fun interface PaymentsClientFactory {
    fun create(environment: Any?): Any
}

class GooglePayRepository(
    @JvmField val environment: Any?,
    @JvmField val paymentsClientFactory: PaymentsClientFactory,
)

class GooglePayAvailability(@JvmField val paymentsClient: Any)
