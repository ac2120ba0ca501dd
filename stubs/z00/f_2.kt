// Stands in for the Stripe SDK's ApiRequest.Options under its machine name z00.f_2 (the Stripe Android SDK is
// not served): the request's key providers, read when the request is sent (apiKey: the publishable key the
// request is authorised with; stripeAccount: the connected account it is made for, or null). The
// (defaults mask, apiKey, stripeAccount) form is the SDK's Options(apiKey, stripeAccount) with its defaults, as
// work.scheduling.BaseDialog kind 5 builds it under the renamer's name requests.ApiOptions (a typealias of this).
package z00

class f_2(
    @JvmField val apiKeyProvider: Function0<String?>,
    @JvmField val stripeAccountIdProvider: Function0<String?>,
) {
    @Suppress("UNUSED_PARAMETER")
    constructor(defaultsMask: Int, apiKey: String, stripeAccount: String?) : this({ apiKey }, { stripeAccount })

    val apiKey: String?
        get() = apiKeyProvider.invoke()

    val stripeAccount: String?
        get() = stripeAccountIdProvider.invoke()
}
