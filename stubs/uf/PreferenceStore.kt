// Stands in for DataStore's DataStore<Preferences> (androidx.datastore is not served, so a plain stand-in, kept in
// memory), as app.coroutines.DispatchSuspendLambda kinds 19/20 reach it through uf.c_2.c under its shrunk members:
// a() = data (the preferences as a state flow, the latest replayed), b(transform, continuation) = updateData: the
// transform (a suspend (Preferences) -> Preferences, as q5.c_2) runs on the current preferences under one lock at a
// time and its result becomes the current preferences, which is returned.
package uf

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreferenceStore {
    private val state = MutableStateFlow(q5.b_2())
    private val lock = Mutex()

    fun a(): Flow<q5.b_2> = state

    @Suppress("UNCHECKED_CAST")
    fun b(transform: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            lock.withLock {
                val updated = (transform as suspend (Any?) -> Any?).invoke(state.value) as q5.b_2
                state.value = updated
                updated
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
