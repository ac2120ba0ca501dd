// Stands in for the Stripe Android SDK's ApiRequest.Options under a renamed name (package `requests`;
// the SDK is not served): the key and connected account of a request. work.scheduling.BaseDialog kind 5
// calls it as ApiOptions(6, key, null): the Kotlin default-arguments mask first (6: the account and
// the idempotency key left to their defaults), then the key and the account.
package requests

class ApiOptions(
    @JvmField val defaultsMask: Int,
    @JvmField val apiKey: String,
    @JvmField val stripeAccount: String?
)
