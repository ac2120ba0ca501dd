package app.notify

import java.util.function.Consumer

/**
 * Hands a request's result to the request's target (app.analytics2.TaskRunnable kind 5: the target of an
 * app.requests.RequestItem and what its Dispatcher resolved): the target takes it as a Consumer.
 */
object Notifier {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun deliver(target: Any?, result: Any?) {
        (target as Consumer<Any?>).accept(result)
    }
}
