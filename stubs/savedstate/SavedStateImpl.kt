// Stands in for AndroidX's saved-state registry internals (package `savedstate`): the owner, the
// providers by key (guarded by lock), the restored state and the attach/restore flags.
package savedstate

import android.os.Bundle
import androidx.lifecycle.d0_2

class SavedStateImpl(@JvmField val owner: d0_2) {
    @JvmField val lock = Any()
    @JvmField val providers = LinkedHashMap<String, Any?>()
    @JvmField var restoredState: Bundle? = null
    @JvmField var restored = false
    @JvmField var attached = false

    /** Attaches the registry to its owner (once); restoring needs it attached. */
    fun performAttach() {
        attached = true
    }
}
