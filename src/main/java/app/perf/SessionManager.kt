package app.perf

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's performance session, one per process: [firstDrawDone] is set once the first frame has
 * been drawn (app.analytics2.TaskRunnable kind 1, posted by the first-draw listener).
 */
class SessionManager private constructor() {
    @JvmField
    val firstDrawDone = AtomicBoolean(false)

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
