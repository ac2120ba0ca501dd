// Stands in for Stripe's StripeResponse under its machine name z00.z_2 (the SDK is not served): the HTTP status
// code and body of one answer; d = isOk (a 2xx code), as app.coroutines.DispatchSuspendLambda kind 16 reads it.
package z00

class z_2(@JvmField val code: Int, @JvmField val body: String?) {
    @JvmField
    val d: Boolean = code in 200..299
}
