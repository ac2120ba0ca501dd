// Stands in for the suspend block Compose UI's window recomposer runs its Recomposer with (machine name
// x1.r1_2, a compiled lambda over the recomposer): runRecomposeAndApplyChanges of the served Recomposer,
// resumed through the caller's continuation (androidx.lifecycle.z0_2).
package x1

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class r1_2(
    private val recomposer: Recomposer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { recomposer.runRecomposeAndApplyChanges() }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
