// Stands in for Compose foundation's interaction source under a machine name (package h1), as compiled code
// names it: i_2 = the mutable interaction source (MutableInteractionSourceImpl: `a` its interactions flow,
// a(interaction, continuation) = emit, b(interaction) = tryEmit; a9.SuspendBlock kinds 12/13,
// app.lambdas.TaggedLambda kind 8, app.coroutines.DispatchSuspendLambda kind 17). Hands on to the served
// compose-foundation.
package h1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class i_2 : MutableInteractionSource {
    /** The interactions emitted so far, as the library's implementation buffers them. */
    @JvmField
    val a = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val interactions: Flow<Interaction>
        get() = a

    override suspend fun emit(interaction: Interaction) {
        a.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean = a.tryEmit(interaction)

    /** emit(interaction), resumed through the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun a(interaction: Interaction?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = { emit(interaction!!) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun b(interaction: Interaction?): Boolean = tryEmit(interaction!!)
}
