package observers

import org.reactivestreams.Subscription

/**
 * An observer of one outcome (a value, an error or completion without a value) that is also
 * attached to an upstream subscription: app.driver.NotificationDispatcher implements it (onAttach
 * keeps the subscription once) and its kind 13 passes each outcome on to another one.
 */
interface OutcomeObserver {
    fun onAttach(handle: Subscription?)

    fun onSuccess(value: Any)

    fun onError(e: Throwable)

    fun onComplete()
}
