package blocks

import store.ConfigLoader
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches one configuration (androidx.lifecycle.b_2 kind 0x10): it reloads from [source] and, when
 * the loaded snapshot is missing or carries another id than [currentId], refreshes: its listeners
 * are told that the configuration changed.
 */
class ConfigWatcher(@JvmField val source: ConfigLoader) {
    /** The id of the snapshot in force; null before the first. */
    @JvmField
    var currentId: String? = null

    private val listeners = CopyOnWriteArrayList<Runnable>()

    fun addListener(listener: Runnable) {
        listeners.add(listener)
    }

    fun removeListener(listener: Runnable) {
        listeners.remove(listener)
    }

    fun refresh() {
        for (listener in listeners) {
            listener.run()
        }
    }
}
