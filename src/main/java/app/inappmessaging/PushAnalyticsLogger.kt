package app.inappmessaging

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage

/**
 * Logs that a push message arrived, with its push_tag when it has one; [kind] selects the event.
 * Kind 0: a message received by the messaging service (event name assumed).
 */
class PushAnalyticsLogger(private val message: RemoteMessage, private val kind: Int) : (FirebaseAnalytics) -> Unit {
    override fun invoke(analytics: FirebaseAnalytics) {
        when (kind) {
            0 -> {
                val params = Bundle()
                message.data["push_tag"]?.let { params.putString("push_tag", it) }
                analytics.logEvent("DEV_Push_Received", params)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
