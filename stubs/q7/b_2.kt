// Stands in for WorkManager 2.9+'s BaseConstraintController<T> under its machine name (q7.b_2; not in the served
// work-runtime 2.7.1): a = its tracker (r7.ConstraintTracker), reason = the stop reason it reports when its
// constraint is not met, isConstrained(value) = whether a tracker state leaves the constraint unmet. Its track()
// flow body is app.coroutines.DispatchSuspendLambda kind 7 (the listener q7.a_2, the awaitClose block f1.l 13).
package q7

abstract class b_2(@JvmField val a: r7.ConstraintTracker) {
    abstract val reason: Int

    abstract fun isConstrained(value: Any?): Boolean
}
