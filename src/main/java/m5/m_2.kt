@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package m5

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation
import messaging.ParcelWriter.throwIfFailure as Z

/**
 * Suspend blocks sharing one class (machine name m5.m_2, built as m_2(arity, completion, kind));
 * [kind] selects the body:
 * - 2: the window recomposer's wait (a9.SuspendBlock kind 21 waits on the recomposer's state flow
 *   with it): true once the state is ShutDown (Recomposer.join's predicate).
 */
class m_2(arity: Int, completion: Continuation<Any?>?, val kind: Int) : o60.i_2(arity, completion),
    Function2<Any?, Any?, Any?> {

    /** The value the block was started with (the collected state). */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val block = m_2(arity, completion as Continuation<Any?>, kind)
        block.value = value
        @Suppress("UNCHECKED_CAST")
        return block as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as m_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Z(result)
        return when (kind) {
            2 -> value as Recomposer.State == Recomposer.State.ShutDown
            else -> throw IllegalStateException("m5.m_2 kind $kind: no block")
        }
    }
}
