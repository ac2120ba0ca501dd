// Stands in for the Stripe SDK's ApiRequest.Options under its machine name z00.f_2 (the Stripe Android SDK is
// not served): the request's key providers, read when the request is sent (apiKey: the publishable key the
// request is authorised with; stripeAccount: the connected account it is made for, or null).
package z00

class f_2(
    @JvmField val apiKeyProvider: Function0<String?>,
    @JvmField val stripeAccountIdProvider: Function0<String?>,
) {
    val apiKey: String?
        get() = apiKeyProvider.invoke()

    val stripeAccount: String?
        get() = stripeAccountIdProvider.invoke()
}
