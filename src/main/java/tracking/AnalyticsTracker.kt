package tracking

/** One analytics or attribution library that starts (or stays off) by the user's consent. */
interface AnalyticsTracker {
    fun initAppsFlyer(enabled: Boolean)
}
