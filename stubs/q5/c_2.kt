// Stands in for DataStore's Preferences edit step under its machine name q5.c_2 (androidx.datastore is not served):
// the updateData transform that DataStore<Preferences>.edit(transform) runs, (edit block, completion, kind 1) as
// app.coroutines.DispatchSuspendLambda kind 19 builds it: a copy of the current preferences is handed to the edit
// block (a suspend (MutablePreferences) -> Unit, as uf.b_2) and becomes the new preferences.
package q5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class c_2(private val block: Any, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    init {
        require(kind == 1) { "q5.c_2 kind $kind is built by no caller" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(current: Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            val copy = b_2(LinkedHashMap((current as b_2).a))
            (block as suspend (Any?) -> Any?).invoke(copy)
            copy
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
