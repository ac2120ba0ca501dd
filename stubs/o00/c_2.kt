// Stands in for the Stripe SDK's CardAccountRangeService under its machine name (o00.c_2; Stripe's payments-core
// is not served): the card account (BIN) ranges of the number typed. a = the range source (CardAccountRangeRepository's
// role, o00.d_2), b = the UI context the result is handed over on. The lookup itself is a9.SuspendBlock kind 29 (the
// ranges loaded when the BIN is complete, then handed over through androidx.lifecycle.w_2 kind 6 to
// updateAccountRangesResult); the library launches it from queryAccountRangeRepository, which nothing here calls, so
// it is not written (SuspendBlock is not in the build). [listener] gets each result.
package o00

import kotlin.coroutines.CoroutineContext

class c_2(
    @JvmField val a: d_2,
    @JvmField val b: CoroutineContext,
    private val listener: (List<*>?) -> Unit,
) {
    /** The first range of the last result (the card's brand range), null while none is known. */
    var accountRange: Any? = null
        private set

    /** The ranges found (null: none looked up): the first is kept, the listener gets them all. */
    fun updateAccountRangesResult(ranges: List<*>?) {
        accountRange = ranges?.firstOrNull()
        listener(ranges)
    }
}
