// Stands in for the Stripe SDK's PaymentLauncherViewModel under its machine name (j20.p_2; Stripe's payments-core is
// not served), with the members a9.SuspendBlock kind 20 reads when it confirms an intent: b chooses which of the two
// providers supplies the confirming repository (h when set, else i), l is the context the outcome is posted on, and
// result holds the last outcome (androidx.lifecycle.w_2 kinds 2 / 3 post the confirmed intent or the failure).
package j20

import kotlin.coroutines.CoroutineContext

class p_2(
    @JvmField val b: Boolean,
    @JvmField val h: w30.f_2<*>,
    @JvmField val i: w30.f_2<*>,
    @JvmField val l: CoroutineContext,
) {
    /** The last confirmation's outcome: the confirmed intent (f00.f0_2) or the Throwable it failed with. */
    @JvmField
    var result: Any? = null
}
