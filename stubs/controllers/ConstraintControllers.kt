// WorkManager's constraint controller and tracker (2.9's shape; the served work-runtime 2.7.1 has neither) under
// renamed names (package `controllers`), as app.dispatch3.DispatchFunction kind 13 removes a listener (tracking stops
// when the last listener goes) and app.coroutines.DispatchSuspendLambda kind 7 (BaseConstraintController.track's body,
// where the controller is q7.b_2 and the listener q7.a_2) adds one: the tracker's lock, listeners and state,
// readSystemState / startTracking / stopTracking (each tracker's own), the controller's tracker, the stop reason it
// reports and whether a tracker state leaves its constraint unmet.
package controllers

abstract class ConstraintTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintListener>()

    /** The state last read or reported; set when the first listener comes. */
    @JvmField
    var state: Any? = null

    abstract fun readSystemState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()
}

/** A listener of a tracker's value; no member is read here. */
interface ConstraintListener

abstract class ConstraintController(@JvmField val tracker: ConstraintTracker) {
    abstract val reason: Int

    abstract fun isConstrained(value: Any?): Boolean
}
