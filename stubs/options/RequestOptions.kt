// Stands in for the Stripe SDK's request options (ApiRequest.Options: the API key, the connected
// account and an idempotency key) under a renamed name (package `options`). app.push.CacheController
// builds it as RequestOptions(4, apiKey, accountId): 4 the default-argument mask of the idempotency
// key (left unset). Stripe's Android SDK is not served here.
package options

class RequestOptions(
    @JvmField val apiKey: String,
    @JvmField val stripeAccount: String?,
    @JvmField val idempotencyKey: String?
) {
    constructor(mask: Int, apiKey: String, stripeAccount: String?) : this(apiKey, stripeAccount, null)
}
