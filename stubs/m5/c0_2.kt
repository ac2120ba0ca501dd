// Stands in for androidx.datastore's DataStoreImpl under its machine name (m5.c0_2; datastore is not served):
// a data store whose queued updates (m5.p0_2) its write actor hands over one at a time (a9.SuspendBlock kind 25,
// the actor's consumer `{ msg -> handleUpdate(msg) }`; d = the library's static access to handleUpdate, resumed
// through the caller's continuation). handleUpdate runs the update's transform on the current data in the
// caller's context, keeps the result as the store's data and completes the update's deferred with it, or with
// the transform's failure (the data then unchanged), as the library does. The data is held in memory (no file:
// nothing here serializes it).
// Also the DataStore interface under its shrunk members, as app.coroutines.DispatchSuspendLambda reads a store
// (Firebase's JavaDataStorage preferences store, uf.c_2.c; Firebase Sessions' session data store, th.f1_2.e):
// a() = data (the current data as a state flow, the latest replayed), b(transform, continuation) = updateData (one
// update at a time, through handleUpdate in the caller's context; the new data, or the transform's failure thrown).
package m5

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class c0_2(initial: Any? = null) {
    private val state = MutableStateFlow(initial)
    private val updateLock = Mutex()

    var data: Any?
        get() = state.value
        set(value) {
            state.value = value
        }

    suspend fun handleUpdate(update: p0_2) {
        update.ack.completeWith(
            runCatching {
                val newData = withContext(update.callerContext) { update.transform(data) }
                data = newData
                newData
            }
        )
    }

    fun a(): Flow<Any?> = state

    @Suppress("UNCHECKED_CAST")
    fun b(transform: Any, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            updateLock.withLock {
                val ack = CompletableDeferred<Any?>()
                handleUpdate(p0_2(transform as suspend (Any?) -> Any?, ack, coroutineContext))
                ack.await()
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun d(store: c0_2?, update: p0_2?, continuation: Continuation<*>): Any? {
            val call: suspend () -> Unit = { store!!.handleUpdate(update!!) }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
