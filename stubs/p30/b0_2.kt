// Stands in for Stripe's CardWidgetViewModel under its machine name (p30.b0_2; the Stripe Android SDK is not
// served): whether the card widgets offer card brand choice (isCbcEligible) for the account the payment is
// made on behalf of. d = the dispatcher its lookup runs on, e / f = the eligibility (mutable / read-only),
// g = onBehalfOf (aa0.z_2 kinds 11/12 set it and launch the lookup, app.coroutines.DispatchSuspendLambda
// kind 4, which stores e(model) in e). The SDK's lookup asks Stripe's card element config, which is not
// served: the widget's host supplies it as [config]; a failing lookup counts as not eligible, as the SDK's does.
package p30

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class b0_2(
    private val config: (String?) -> Boolean,
    @JvmField val d: CoroutineContext = Dispatchers.IO
) : ViewModel() {

    @JvmField val e: MutableStateFlow<Any?> = MutableStateFlow<Any?>(false)

    @JvmField val f: StateFlow<Any?> = e

    @JvmField var g: String? = null

    companion object {
        /** determineCbcEligibility: whether the account [model] pays on behalf of may offer card brand choice. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun e(model: b0_2, completion: Continuation<*>?): Any? =
            try {
                model.config(model.g)
            } catch (ex: Exception) {
                false
            }
    }
}
