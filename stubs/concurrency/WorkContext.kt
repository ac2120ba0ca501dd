// Stands in for the Stripe SDK's work context under a renamed name (concurrency.WorkContext(kind); payments-core is
// not served): the coroutine context its repositories and sources work on. Kind 2 (work.scheduling.BaseDialog kind 5,
// the card metadata repository) = Dispatchers.IO, the SDK's default work context (assumed for the kind number).
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class WorkContext(private val kind: Int) {
    init {
        require(kind == 2) { "WorkContext kind $kind is built by no caller" }
    }

    @JvmField
    val context: CoroutineContext = Dispatchers.IO
}
