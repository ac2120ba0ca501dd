// Stands in for Compose foundation's LazySaveableStateHolder under its machine name (m1.i0_2; internal in the
// served library, its key set private): the registry a lazy layout's items save into, over a wrapped
// SaveableStateHolder. c = the keys composed before and disposed since (their state is dropped on save);
// c.i(key) = remove (app.lambdas.TaggedLambda kind 20, when a key is composed again), d1.e0_2 kind 5 adds it
// back when it leaves. The (parent, restored, wrapped) constructor is the library's Saver restore
// (TaggedLambda kind 21). Written after the library's own class, over the served runtime-saveable.
@file:Suppress("UNCHECKED_CAST")

package m1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue

class i0_2(private val wrappedRegistry: SaveableStateRegistry) : SaveableStateRegistry by wrappedRegistry, SaveableStateHolder {

    constructor(parentRegistry: SaveableStateRegistry?, restoredValues: Map<*, *>?, wrappedHolder: SaveableStateHolder) :
        this(SaveableStateRegistry(restoredValues as Map<String, List<Any?>>?) { parentRegistry?.canBeSaved(it) ?: true }) {
        this.wrappedHolder = wrappedHolder
    }

    var wrappedHolder: SaveableStateHolder? by mutableStateOf(null)

    @JvmField
    val c = KeySet()

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder
        if (holder != null) {
            c.forEach { holder.removeState(it) }
        }
        return wrappedRegistry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        requireNotNull(wrappedHolder).SaveableStateProvider(key, content)
        DisposableEffect(key) {
            c.i(key)
            onDispose { c.add(key) }
        }
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder).removeState(key)
    }

    /** The previously composed keys: i = remove. */
    class KeySet : LinkedHashSet<Any>() {
        fun i(key: Any?): Boolean = remove(key)
    }
}
