package handlers

import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.FirebaseMessaging

/**
 * A Firebase event handler picked by kind.
 *
 * kind 12: app.driver.router.OrderTracker kind 1's (FirebaseMessaging's auto-init) listener for
 * DataCollectionDefaultChange: once the data-collection default changes and auto-init is enabled,
 * the token is synced. The app's messaging is the default app's (FirebaseMessaging.getInstance(),
 * as OrderTracker reads its FirebaseApp); its sync step is private in the served class, so the
 * token is fetched through the public getToken(), which runs the same token fetch.
 */
class EventCallback(@JvmField val kind: Int) : EventHandler<Any?> {
    override fun handle(event: Event<Any?>) {
        when (kind) {
            12 -> {
                val messaging = FirebaseMessaging.getInstance()
                if (messaging.isAutoInitEnabled) {
                    messaging.token
                }
            }
            else -> throw IllegalStateException("EventCallback: no handler for kind $kind")
        }
    }
}
