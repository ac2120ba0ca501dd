package perf

/** A performance-monitoring library that can be switched on or off (ToggleConsumer kind 0). */
interface PerformanceTracker {
    fun setEnabled(enabled: Boolean)
}
