// WorkManager's constraint controller and tracker (2.9's shape: the controller's tracker, the tracker's lock,
// listeners and stopTracking) under renamed names (package `controllers`), as app.dispatch3.DispatchFunction
// kind 13 removes a listener: tracking stops when the last listener goes. The tracking itself is each
// tracker's own.
package controllers

abstract class ConstraintTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintListener>()

    abstract fun stopTracking()
}

/** A listener of a tracker's value; no member is read here. */
interface ConstraintListener

abstract class ConstraintController(@JvmField val tracker: ConstraintTracker)
