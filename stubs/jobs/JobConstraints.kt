// Stands in for WorkManager's androidx.work.Constraints under a renamed name (package `jobs`), for
// app.driver.router.OrderTracker kind 2 (WorkRequest.Builder.build's checks and spec copy): the
// served work-runtime 2.7.1 Constraints (Java getters) wrapped with the property names of
// WorkManager 2.9+'s Kotlin Constraints that OrderTracker reads.
package jobs

import androidx.work.Constraints

class JobConstraints(@JvmField val constraints: Constraints) {
    /** The copy constructor build uses when it rebuilds the spec. */
    constructor(other: JobConstraints) : this(Constraints(other.constraints))

    val requiresDeviceIdle: Boolean
        get() = constraints.requiresDeviceIdle()

    val requiresBatteryNotLow: Boolean
        get() = constraints.requiresBatteryNotLow()

    val requiresCharging: Boolean
        get() = constraints.requiresCharging()

    fun hasContentUriTriggers(): Boolean = constraints.hasContentUriTriggers()

    companion object {
        @JvmField val NONE = JobConstraints(Constraints.NONE)
    }
}
