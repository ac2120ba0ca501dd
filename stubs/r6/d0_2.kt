@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for Room's TriggerBasedInvalidationTracker under its machine name (r6.d0_2), as
// DispatchSuspendLambda kind 9 (refreshInvalidationAsync's body: the invalidation check, then the completion
// callback) calls its private suspend notifyInvalidation as b(tracker). Room 2.7.0 keeps that private, so b
// hands on to the served InvalidationTracker's public refresh(tables), which runs the same check and notifies
// the observers; the answer is the tracker's table names when any was invalidated, else an empty set (the
// caller only checks that it is a Set).
package r6

import androidx.room.InvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class d0_2(@JvmField val tracker: InvalidationTracker) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(owner: d0_2, continuation: Continuation<*>): Any? {
            val call: suspend () -> Any? = {
                val tables = owner.tracker.tableNames
                if (owner.tracker.refresh(*tables)) tables.toSet() else emptySet<String>()
            }
            return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
