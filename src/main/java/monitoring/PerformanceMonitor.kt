package monitoring

import app.logging.Logger2
import perf.PerformanceTracker

/**
 * Whether performance monitoring is on (the remote library flags switch it through ToggleConsumer
 * kind 0), handed on to the [tracker] when one is attached; a failure there goes to [logger].
 */
class PerformanceMonitor {
    @JvmField
    var enabled = false

    @JvmField
    var tracker: PerformanceTracker? = null

    @JvmField
    val logger: Logger2 = Logger2.forClass(PerformanceMonitor::class.java)
}
