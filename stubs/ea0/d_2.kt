// Stands in for kotlinx.coroutines.sync.Mutex (machine name ea0.d_2): a() locks (suspends until free), b(owner) unlocks.
// a(continuation) is the same lock as called from a compiled state machine: it returns COROUTINE_SUSPENDED or Unit.
package ea0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class d_2(private val mutex: Mutex) : a_2 {
    override suspend fun a() = mutex.lock(null)

    @JvmName("lockFrom")
    fun a(continuation: Continuation<Unit>): Any? = suspend { mutex.lock(null) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun b(owner: Any?) = mutex.unlock(owner)
}
