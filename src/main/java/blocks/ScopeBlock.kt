@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package blocks

import channels.EventChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import messaging.ParcelWriter.throwIfFailure as Z

/**
 * Suspend blocks over a coroutine scope sharing one class (built as ScopeBlock(owner, completion,
 * kind), run with coroutineScope); [kind] selects the body:
 * - 15: androidx.lifecycle.b_2 kind 8: drains the owner channels.EventChannel, running each event in
 *   turn until the channel is closed (assumed).
 */
class ScopeBlock : o60.i_2, Function2<Any?, Any?, Any?> {
    private val owner: Any?
    val kind: Int
    private var label = 0

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.owner = owner
        this.kind = kind
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ScopeBlock(owner, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ScopeBlock).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            15 -> when (label) {
                0 -> {
                    Z(result)
                    val channel = owner as EventChannel
                    label = 1
                    val drain: suspend () -> Unit = {
                        for (event in channel.events) {
                            event.run()
                        }
                    }
                    if (drain.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                1 -> {
                    Z(result)
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> throw IllegalStateException("blocks.ScopeBlock kind $kind: no block")
        }
    }
}
