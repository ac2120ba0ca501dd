// Stands in for CameraX camera2's camera states (not served) under the renamer's name: the state codes that
// app.camera2.CameraController holds and app.tasks2.TaskRunnable 9/11 switch on. Assumed: the codes are in the
// order those kinds imply (1 and 4 the closing states, 6 and 7 the reopening ones), the rest in open order.
package app.camera2

object CameraStates {
    const val INITIALIZED = 0
    const val CLOSING = 1
    const val PENDING_OPEN = 2
    const val OPENING = 3
    const val RELEASING = 4
    const val OPENED = 5
    const val REOPENING = 6
    const val REOPENING_AFTER_ERROR = 7
    const val RELEASED = 8

    private val NAMES = arrayOf(
        "INITIALIZED", "CLOSING", "PENDING_OPEN", "OPENING", "RELEASING", "OPENED", "REOPENING",
        "REOPENING_AFTER_ERROR", "RELEASED"
    )

    @JvmStatic
    fun nameOf(state: Int): String = NAMES[state]

    /** The position of state in the switches over it: the code itself. */
    @JvmStatic
    fun ordinalOf(state: Int): Int = state
}
