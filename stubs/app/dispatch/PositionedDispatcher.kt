// Stands in for Compose UI's OnPositionedDispatcher (internal to the served compose-ui) under the renamer's
// name, as app.actions.Callback kind 11 uses it: the pending-dispatch marker it clears and the queued
// onPositioned actions it runs.
package app.dispatch

class PositionedDispatcher {
    /** Set while a dispatch is queued; cleared before the queued actions run. */
    @JvmField
    var enqueued: Any? = null

    private val pending = ArrayList<() -> Unit>()

    fun onPositioned(action: () -> Unit) {
        pending.add(action)
    }

    /** Runs the actions queued so far; actions queued while running wait for the next dispatch. */
    fun runPending() {
        val run = pending.toList()
        pending.clear()
        run.forEach { it() }
    }
}
