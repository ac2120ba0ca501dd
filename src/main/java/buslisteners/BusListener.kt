package buslisteners

import app.driver.NotificationDispatcher
import message.Message2
import subjects.StateSubject

/**
 * What a messaging.MessageBus hands a subscribed message to, kind picking what is done with it
 * (18, the only kind built: app.driver.NotificationDispatcher kind 19 keeps the latest driving-home
 * message in its state relay).
 */
class BusListener(@JvmField val owner: Any?, @JvmField val kind: Int) {
    fun onMessage(message: Message2) {
        ((owner as NotificationDispatcher).extra as StateSubject<Any?>).onNext(message)
    }
}
