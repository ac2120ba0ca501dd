@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package tasks

import kotlin.coroutines.Continuation
import messaging.ParcelWriter.throwIfFailure as Z

/**
 * Suspend blocks sharing one class (built as MergedTask(owner, value, kind), run with withContext or
 * launch on the owner's context); [kind] selects the body:
 * - 4: a watched configuration's load (androidx.lifecycle.b_2 kind 0x10): the store.ConfigLoader's
 *   snapshot, on the loader's context.
 * - 5 (b_2 kind 0x0c, the card scanner's activity work, launched on the main dispatcher): not
 *   written, its owner is missing.
 */
class MergedTask : o60.i_2, Function2<Any?, Any?, Any?> {
    private val owner: Any?
    private val value: Any?
    val kind: Int

    constructor(owner: Any?, value: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.owner = owner
        this.value = value
        this.kind = kind
    }

    constructor(owner: Any?, value: Any?, kind: Int) : this(owner, value, null, kind)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return MergedTask(owner, this.value, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as MergedTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Z(result)
        return when (kind) {
            4 -> (owner as store.ConfigLoader).load()
            else -> throw IllegalStateException("tasks.MergedTask kind $kind: no block")
        }
    }
}
