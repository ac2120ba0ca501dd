package androidx.fragment.app

import android.os.Bundle
import androidx.core.os.bundleOf
import app.navigation.ComponentHolder
import providers.SavedStateProvider

/**
 * The app's own merged saved-state callback under this package (not an AndroidX class); kind 2, the
 * only kind built (app.navigation.ComponentHolder's kind 2 state holder), saves the holder: each
 * provider registered per key (second) is asked for its state, stored under its key through set,
 * then every stored value (first) goes into the bundle under its key.
 */
class OwnerCallback(@JvmField val owner: Any, @JvmField val kind: Int) : SavedStateProvider {
    override fun saveState(): Bundle {
        val holder = owner as ComponentHolder
        @Suppress("UNCHECKED_CAST")
        for ((key, provider) in (holder.second as Map<String, SavedStateProvider>).toMap()) {
            holder.set(provider.saveState(), key)
        }
        @Suppress("UNCHECKED_CAST")
        val values = holder.first as Map<String, Any?>
        return bundleOf(*values.map { it.key to it.value }.toTypedArray())
    }
}
