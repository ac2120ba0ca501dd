// Stands in for Firebase Sessions' FirebaseSessionsDependencies under its machine name uh.c_2 (firebase-sessions is
// not served): a = the one instance; the SDKs that take part in sessions register their subscriber by name
// (register), b(continuation) = getRegisteredSubscribers: the registered subscribers by name (a copy), what
// app.coroutines.DispatchSuspendLambda kind 14 checks before it listens to lifecycle events. Crashlytics' subscriber
// is kf.i_2. SessionSubscriber: what a subscriber is told of each new session (th.f1_2's notifySubscribers).
package uh

import kotlin.coroutines.Continuation

class c_2 private constructor() {
    private val subscribers = LinkedHashMap<String, Any>()

    fun register(name: String, subscriber: Any) {
        synchronized(subscribers) {
            subscribers[name] = subscriber
        }
    }

    /** The registered subscribers by name, a copy. */
    fun registered(): Map<String, Any> = synchronized(subscribers) { LinkedHashMap(subscribers) }

    @Suppress("UNUSED_PARAMETER")
    fun b(continuation: Continuation<*>): Any? = registered()

    companion object {
        @JvmField
        val a: c_2 = c_2()
    }
}

interface SessionSubscriber {
    val sessionSubscriberName: String

    fun onSessionChanged(sessionId: String)
}
