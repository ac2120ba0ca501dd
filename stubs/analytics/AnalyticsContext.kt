// Stands in for Google Analytics v4's service context (the play-services-analytics SDK is not
// served): the logger NotificationDispatcher's config reader warns through.
package analytics

class AnalyticsContext(@JvmField val logger: AnalyticsLogger) {
    companion object {
        /** The SDK's check that a service part was set up before use. */
        @JvmStatic
        fun ensureInitialized(part: Any?) {
            requireNotNull(part) { "Analytics service not initialized" }
        }
    }
}
