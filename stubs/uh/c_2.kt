// Stands in for Firebase Sessions' FirebaseSessionsDependencies under its machine name uh.c_2 (firebase-sessions is
// not served): a = the one instance; the SDKs that take part in sessions register their subscriber by name
// (register), b(continuation) = getRegisteredSubscribers: the registered subscribers by name (a copy), what
// app.coroutines.DispatchSuspendLambda kind 14 checks before it listens to lifecycle events. Crashlytics' subscriber
// is kf.i_2.
package uh

import kotlin.coroutines.Continuation

class c_2 private constructor() {
    private val subscribers = LinkedHashMap<String, Any>()

    fun register(name: String, subscriber: Any) {
        synchronized(subscribers) {
            subscribers[name] = subscriber
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun b(continuation: Continuation<*>): Any? = synchronized(subscribers) { LinkedHashMap(subscribers) }

    companion object {
        @JvmField
        val a: c_2 = c_2()
    }
}
