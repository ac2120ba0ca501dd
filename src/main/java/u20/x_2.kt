@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u20

import app.shared.AppWrapper
import kotlin.coroutines.Continuation

/**
 * The state frame of [AppWrapper.loadBitmap]: [a] the wrapper and [b] the url saved across the
 * fetch's suspension, [c] the result it resumes with (the fetched stream), [e] the state (its high
 * bit marks a resume).
 */
class x_2(@JvmField val d: AppWrapper, completion: Continuation<*>?) : o60.c_2(completion) {
    @JvmField var a: AppWrapper = d
    @JvmField var b: String = ""
    @JvmField var c: Any? = null
    @JvmField var e: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        c = if (result.isSuccess) result.getOrNull() else kotlin.createFailure(result.exceptionOrNull()!!)
        e = e or Int.MIN_VALUE
        // Resuming re-enters loadBitmap; the url rides on this frame.
        return d.loadBitmap(b, this)
    }
}
