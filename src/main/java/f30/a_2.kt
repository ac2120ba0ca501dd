@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f30

import app.shared.AppWrapper
import kotlin.coroutines.Continuation

/**
 * The state frame of [AppWrapper.incrementCount]: [a] the wrapper, [b] the key and [c] the mutex
 * saved across the lock's suspension, [d] the result it resumes with, [f] the state (its high bit
 * marks a resume).
 */
class a_2(@JvmField val g: AppWrapper, completion: Continuation<*>?) : o60.c_2(completion) {
    @JvmField var a: AppWrapper = g
    @JvmField var b: Any? = null
    lateinit var c: ea0.d_2
    @JvmField var d: Any? = null
    @JvmField var f: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        d = if (result.isSuccess) result.getOrNull() else kotlin.createFailure(result.exceptionOrNull()!!)
        f = f or Int.MIN_VALUE
        // Resuming re-enters incrementCount; the key and the mutex ride on this frame.
        return g.incrementCount(null, this)
    }
}
