// Stands in for Compose runtime's frame clock lookup and withFrameNanos as compiled code calls them
// (renamed runtime.FrameClocks: the context's MonotonicFrameClock; awaitFrame is withFrameNanos with the
// caller's continuation), handing on to androidx.compose.runtime.
package runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FrameClocks {
    /** The context's MonotonicFrameClock; a context without one throws, as monotonicFrameClock does. */
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock =
        FrameClock(
            context[MonotonicFrameClock]
                ?: throw IllegalStateException(
                    "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply " +
                        "an appropriate MonotonicFrameClock using withContext."
                )
        )
}

/** One frame clock; awaitFrame(onFrame, continuation) = withFrameNanos(onFrame). */
@Suppress("UNCHECKED_CAST")
class FrameClock(val clock: MonotonicFrameClock) {
    fun awaitFrame(onFrame: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { clock.withFrameNanos(onFrame as (Long) -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
