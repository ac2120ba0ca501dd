// Stands in for androidx.datastore's DataStoreImpl under its machine name (m5.c0_2; datastore is not served):
// a data store whose queued updates (m5.p0_2) its write actor hands over one at a time (a9.SuspendBlock kind 25,
// the actor's consumer `{ msg -> handleUpdate(msg) }`; d = the library's static access to handleUpdate, resumed
// through the caller's continuation). handleUpdate runs the update's transform on the current data in the
// caller's context, keeps the result as the store's data and completes the update's deferred with it, or with
// the transform's failure (the data then unchanged), as the library does. The data is held in memory (no file:
// nothing here serializes it).
package m5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

class c0_2(@JvmField var data: Any? = null) {

    suspend fun handleUpdate(update: p0_2) {
        update.ack.completeWith(
            runCatching {
                val newData = withContext(update.callerContext) { update.transform(data) }
                data = newData
                newData
            }
        )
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
