// Stands in for Compose runtime-saveable's SaveableHolder (internal in the library) under its machine name
// (g2.b_2): the SaverScope rememberSaveable saves through; b = the SaveableStateRegistry it saves into (null
// when there is none), and a value can be saved when there is no registry or the registry accepts it
// (aa0.z_2 kind 6, listSaver's save step, checks each item so). Hands on to the served runtime-saveable.
package g2

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class b_2(@JvmField var b: SaveableStateRegistry?) : SaverScope {
    override fun canBeSaved(value: Any): Boolean {
        val registry = b
        return registry == null || registry.canBeSaved(value)
    }
}
