// Stands in for lifecycle-livedata-ktx's CoroutineLiveData (machine name androidx.lifecycle.g_2; internal
// in the library): the LiveData a liveData { } block emits into; m = its block runner, cleared when the
// block is done (app.dispatch.DispatchingThunk kind 2, a9.SuspendBlock kind 5). l = clearSource (the emitted
// source n removed on the main thread) and j = setValue: LiveDataScopeImpl.emit's two steps (a9.SuspendBlock kind 8).
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class g_2 : MediatorLiveData<Any?>() {
    @JvmField
    var m: Any? = null

    /** LiveData.mActiveCount under its machine name (the active observers; BlockRunner's cancel reads it). */
    val c: Int
        get() = mActiveCount

    /** The source emitSource added last (CoroutineLiveData.emittedSource), null when none. */
    @JvmField
    var n: LiveData<*>? = null

    /** clearSource(), resumed through the caller's continuation: the emitted source is removed. */
    @Suppress("UNCHECKED_CAST")
    fun l(continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = {
            withContext(Dispatchers.Main.immediate) {
                n?.let { removeSource(it) }
                n = null
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** setValue(value). */
    fun j(value: Any?) {
        setValue(value)
    }
}
