// Stands in for the Stripe SDK's ApiRequest.Options under a renamed name (requests.ApiOptions; payments-core is not
// served): (flags, publishable key, connected account id), as work.scheduling.BaseDialog kind 5 builds it. Held.
package requests

class ApiOptions(@JvmField val flags: Int, @JvmField val apiKey: String, @JvmField val stripeAccount: String?)
