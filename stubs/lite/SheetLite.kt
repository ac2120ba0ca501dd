// Stands in for Stripe Financial Connections' lite sheet view model and its view effect (the SDK is not
// served), under the renamer's names, as androidx.lifecycle.b_2 kinds 9 and 10 use them: the view model's
// effects (emitted in the compiled form, continuation last) and the stream its activity collects
// (viewEffects, read through its source); SheetEffect is the finish-with-result effect, OpenUrlEffect the open-this-page one (a9.SuspendBlock kinds 18/19). Hands on to kotlinx-coroutines' shared flow.
package lite

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SheetEffect(@JvmField val result: Any?)

/** The effect that opens a page the sheet's flow leads to outside its own URLs (a9.SuspendBlock kind 19): url. */
class OpenUrlEffect(@JvmField val url: String?)

class EffectStream {
    @JvmField
    val flow = MutableSharedFlow<Any?>()

    /** flow.emit(value), resumed through the caller's continuation. */
    fun emit(value: Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { flow.emit(value) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

class SheetLiteViewModel : ViewModel() {
    @JvmField
    val effects = EffectStream()

    /** The dispatcher the sheet's finishing work runs on (app.lambdas.TaggedLambda kind 13 launches on it;
     * assumed kotlinx's IO dispatcher). */
    @JvmField
    val d: CoroutineDispatcher = Dispatchers.IO

    /** The sheet's arguments (its configuration and flow; app.lambdas.TaggedLambda kind 13 reads the flow
     * through q9.d_2.h), handed over by the host that opens the sheet. */
    lateinit var e: SheetArgs

    /** The sheet's repository (app.core2.DriverBubble kind 9), handed over with the arguments. */
    lateinit var repository: LiteRepository

    /** The effects as a read-only flow (kotlinx's ReadonlySharedFlow: its source is the effects' flow). */
    @JvmField
    val viewEffects = ReadonlyEffects(effects.flow)
}

class ReadonlyEffects(@JvmField val source: SharedFlow<Any?>)
