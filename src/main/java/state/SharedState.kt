package state

import java.util.concurrent.ConcurrentHashMap

/**
 * State shared by the app component's modules, by key; safe to use from any thread.
 */
class SharedState {
    val values: MutableMap<String, Any> = ConcurrentHashMap()
}
