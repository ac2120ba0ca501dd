// Stands in for WorkManager 2.9+'s ConstraintTracker<T> (the served work-runtime 2.7.1 keeps its lock, listener
// set and state private), under the members app.coroutines.DispatchSuspendLambda kind 7 reads where the library's
// addListener is inlined: c = the lock, d = the listeners, e = the current state, a() = readSystemState(),
// c() = startTracking(); removeListener(listener) as the library's (stopTracking() once the last one goes), which
// the flow's awaitClose block (f1.l kind 13) calls. A tracker is reached only through its controller (q7.b_2.a).
package r7

abstract class ConstraintTracker {
    @JvmField
    val c: Any = Any()

    @JvmField
    val d: LinkedHashSet<q7.a_2> = LinkedHashSet()

    @JvmField
    var e: Any? = null

    /** readSystemState: the constraint's state as the system reports it now. */
    abstract fun a(): Any?

    /** startTracking: begins listening for the system's changes (the first listener was added). */
    abstract fun c()

    /** stopTracking: ends listening (the last listener went). */
    abstract fun stopTracking()

    fun removeListener(listener: q7.a_2) {
        synchronized(c) {
            if (d.remove(listener) && d.isEmpty()) {
                stopTracking()
            }
        }
    }
}
