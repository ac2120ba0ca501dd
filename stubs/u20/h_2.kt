// A Stripe SDK view model under its machine name (u20.h_2; Stripe is not served), as DispatchSuspendLambda
// kind 18 reads it inside a liveData { } block: c = its state holder, whose e is a MutableStateFlow; the
// block emits the flow's first value that u20.g_2 kind 2 accepts. Assumed form: only these members are read.
package u20

import kotlinx.coroutines.flow.MutableStateFlow

class h_2(@JvmField val c: f_2)

/** The state holder: e the state flow. */
class f_2(@JvmField val e: MutableStateFlow<Any?>)

/**
 * The flow predicates under their machine name (a suspend (value) -> Boolean as compiled code builds it):
 * kind 2 accepts the first non-null value (assumed: the block waits for a state to be set).
 */
class g_2(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        2 -> value != null
        else -> throw IllegalStateException("kind $kind")
    }
}
