package app.map

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one push-related analytics event; [kind] selects it. Kind 2: the messaging service was told
 * that pending messages were deleted on the server (event name assumed).
 */
class AnalyticsEventLogger(private val kind: Int) : (FirebaseAnalytics) -> Unit {
    override fun invoke(analytics: FirebaseAnalytics) {
        when (kind) {
            2 -> analytics.logEvent("DEV_Push_Deleted_Messages", null)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
