// Firebase Analytics' connector parts under renamed names (package `connector`, shared.TaggedDelegate's FIAM
// kind): the callback that passes the in-app messaging trigger event names on, and the registry of
// listeners by origin.
package connector

interface ListenerCallback {
    fun updateFiamListeners(set: Set<String>?)
}

class ListenerRegistry {
    @JvmField
    val listeners = HashMap<String, Any?>()
}
