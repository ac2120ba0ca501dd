package app.notification2

/**
 * Kind 0 handles location events, kind 29 the driver's status updates (SessionStreams' subject),
 * any other kind handles driver state events; the state event's value itself is never read.
 */
class AppEventConsumer(val tracker: AppUsageTracker, val kind: Int) : g50.f_2<Any> {

    override fun accept(any: Any) {
        when (kind) {
        0 -> {
        // Recording the time of the latest location resets the "time without locations" measure to
        // zero on the next report.
        tracker.lastLocationMillis = System.currentTimeMillis()
        tracker.logTimeWithoutLocations()
}
        29 -> {
            // The latest driver status, by its name, as the state reset below clears it.
            tracker.analytics?.storeValue("DRIVER_STATUS", (any as app.api.DriverStatus).name)
        }
        else -> {
            val analytics = tracker.analytics
            if (analytics != null) {
                val key = "DRIVER_STATUS"
                // Every state event stores a null driver status rather than the received value.
                val driverStatus = null
                analytics.storeValue(key, driverStatus)
            }
        }
    }
    }
}
