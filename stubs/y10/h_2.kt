// Stands in for the Stripe SDK's intent-confirming repository under its machine name (y10.h_2; Stripe's
// payments-core is not served): e(params, continuation) is the suspend confirm call in compiled form, returning the
// raw kotlin.Result value. With the SDK absent it declines (a failure) unless a test sets [result] to the value to
// succeed with.
package y10

import kotlin.coroutines.Continuation

open class h_2 {
    /** The confirmed intent to answer with; null declines. */
    @JvmField
    var result: f00.f0_2? = null

    fun e(params: b_2?, continuation: Continuation<*>): Any? =
        result ?: messaging.ParcelWriter.createFailure(IllegalStateException("Stripe payments are not available"))
}
