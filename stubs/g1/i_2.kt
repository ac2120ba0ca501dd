// Stands in for the suspend block Compose runtime's Recomposer runs its recomposition in (machine name g1.i_2,
// kind 3: recompositionRunner's body over the recomposer, the recompose block and the parent frame clock):
// the recompose block run in the given scope, resumed through the caller's continuation
// (androidx.lifecycle.z0_2's window recomposer; the block, x1.r1_2, runs the served Recomposer's
// runRecomposeAndApplyChanges, which reads the frame clock from its own context).
package g1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class i_2(
    @JvmField val recomposer: Any?,
    private val block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
    @JvmField val frameClock: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        block.invoke(scope, continuation)
}
